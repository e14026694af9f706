/*
 * Wraps an Android Paint held in an untyped field and translates between small integer codes and
 * the Paint's cap, join, style, alpha, colour, colour filter and blend settings. The getters read
 * back cap and join with the same numbering the setters accept, so a code round-trips. The last
 * blend mode is cached so a repeated value skips the Paint, and the API level decides between a
 * BlendMode and a PorterDuff xfermode.
 */
package app.kiosk;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

import graphics.FilterWrapper;
import graphics.GraphicsConversions;

public final class PaintState {
   public Object extra;
   public Object colorFilter;
   public Object paint;
   /**
    * Starts at 3, so a first setBlendMode(3) returns without touching the Paint.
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

   public final void setBlendMode(int mode) {
      if (this.blendMode == mode) {
         return;
      }

      this.blendMode = mode;
      Paint target = (Paint)this.paint;
      if (Build.VERSION.SDK_INT >= 29) {
         target.setBlendMode(GraphicsConversions.toBlendMode(mode));
         return;
      }

      target.setXfermode(new PorterDuffXfermode(GraphicsConversions.toPorterDuffMode(mode)));
   }

   public final void setColor2(long color) {
      int argb = GraphicsConversions.toColorInt(color);
      ((Paint)this.paint).setColor(argb);
   }

   public final void setColorFilter2(FilterWrapper filter) {
      // The wrapper is kept in colorFilter while the Paint gets its native filter; a null argument
      // sets both to null.
      this.colorFilter = filter;
      ColorFilter nativeFilter = filter != null ? filter.nativeFilter : null;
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
