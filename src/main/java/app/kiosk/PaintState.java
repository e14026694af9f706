/*
 * Wraps an Android Paint held in an untyped field and translates between small integer codes and
 * the Paint's cap, join, style, alpha, colour, colour filter and blend settings. The getters read
 * back cap and join with the same numbering the setters accept, so a code round-trips. The blend
 * setter (a BlendMode or PorterDuff xfermode by API level) is left out: making Compose's BlendMode
 * from an int needs its internal constructor, and nothing in the app sets one.
 */
package app.kiosk;

import android.graphics.ColorFilter;
import android.graphics.Paint;

import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;

public final class PaintState {
   public Object extra;
   public Object colorFilter;
   public Object paint;
   /**
    * Starts at 3 (the last blend mode set).
    */
   public int blendMode;

   public PaintState(Paint paint) {
      this.paint = paint;
      this.blendMode = 3;
   }

   /**
    * Returns 0 for BUTT or a null cap, 1 for ROUND and 2 for SQUARE, the same codes setCapStyle
    * takes.
    */
   public final int getCapCode() {
      Paint.Cap cap = ((Paint)this.paint).getStrokeCap();
      int code;
      if (cap == null) {
         code = 0;
      } else {
         switch (cap) {
            case ROUND:
               code = 1;
               break;
            case SQUARE:
               code = 2;
               break;
            default:
               code = 0;
         }
      }

      return code;
   }

   /**
    * Maps MITER or a null join to 0, ROUND to 1 and BEVEL to 2, the same codes setJoinStyle takes.
    */
   public final int getJoinCode() {
      Paint.Join join = ((Paint)this.paint).getStrokeJoin();
      int code;
      if (join == null) {
         code = 0;
      } else {
         switch (join) {
            case ROUND:
               code = 1;
               break;
            case BEVEL:
               code = 2;
               break;
            default:
               code = 0;
         }
      }

      return code;
   }

   public final void setAlphaFraction(float alpha) {
      // Scales a 0..1 fraction to 0..255 with round-half-even: 0.5 gives 127.5, which rounds to
      // 128.
      int value = (int)Math.rint(alpha * (float)255);
      ((Paint)this.paint).setAlpha(value);
   }

   public final void setColor2(long color) {
      int argb = KioskChannels.toArgb(color);
      ((Paint)this.paint).setColor(argb);
   }

   public final void setColorFilter2(androidx.compose.ui.graphics.ColorFilter filter) {
      // The wrapper is kept in colorFilter while the Paint gets its native filter; a null argument
      // sets both to null.
      this.colorFilter = filter;
      ColorFilter nativeFilter = filter != null ? AndroidColorFilter_androidKt.asAndroidColorFilter(filter) : null;
      ((Paint)this.paint).setColorFilter(nativeFilter);
   }

   /**
    * Codes other than 1 and 2 fall back to BUTT, the same as code 0.
    */
   public final void setCapStyle(int code) {
      Paint.Cap cap;
      if (code == 2) {
         cap = Paint.Cap.SQUARE;
      } else if (code == 1) {
         cap = Paint.Cap.ROUND;
      } else if (code == 0) {
         cap = Paint.Cap.BUTT;
      } else {
         cap = Paint.Cap.BUTT;
      }

      ((Paint)this.paint).setStrokeCap(cap);
   }

   /**
    * Codes other than 1 and 2 fall back to MITER, the same as code 0.
    */
   public final void setJoinStyle(int code) {
      Paint.Join join;
      if (code == 0) {
         join = Paint.Join.MITER;
      } else if (code == 2) {
         join = Paint.Join.BEVEL;
      } else if (code == 1) {
         join = Paint.Join.ROUND;
      } else {
         join = Paint.Join.MITER;
      }

      ((Paint)this.paint).setStrokeJoin(join);
   }

   /**
    * Only code 1 selects STROKE; every other value gives FILL.
    */
   public final void setPaintStyle(int code) {
      Paint.Style style;
      if (code == 1) {
         style = Paint.Style.STROKE;
      } else {
         style = Paint.Style.FILL;
      }

      ((Paint)this.paint).setStyle(style);
   }

   /**
    * Leaves paint null, so it must be assigned before any other method is called, since they all
    * cast and use it.
    */
   public PaintState() {
   }
}
