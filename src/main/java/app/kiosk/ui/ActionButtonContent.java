/*
 * Draws the text of a kiosk button: index picks a pair of labels, inProgress picks one label of
 * the pair, and the result goes to ButtonKt.b with the composer. Every branch first checks the
 * changed flags. When bits 1 and 16 read as 16 and composer.getSkipping() returns true, only composer.skipToGroupEnd() is
 * called and nothing is drawn. Index 4 differs from the rest: while in progress it calls IconKt.a
 * instead of passing text.
 */
package app.kiosk.ui;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;


// Content of the kiosk action buttons: a label that changes while the action runs.
public final class ActionButtonContent implements Function3 {

   /**
    * Selects the branch in invoke. Values 0 to 4 have fixed labels, and any other value uses the
    * default printer-search labels.
    */
   public final int     index;
   /**
    * Chooses between the two labels of a pair. It is fixed at construction, so a changed state
    * needs a new instance.
    */
   public final boolean inProgress;

   public ActionButtonContent(int index, boolean inProgress) {
      super();
      this.index      = index;
      this.inProgress = inProgress;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch (this.index) {
         case 0: {
            Composer composer3 = (Composer)composer;
            // changed arrives as a boxed Number, and only its bits 1 and 16 are tested. Example:
            // flags 16 gives 16 & 17 = 16, so R() runs if B() is true. Flags 17 gives 17, so the
            // label is drawn.
            int flags = ((Number)changed).intValue();
            if ((flags & 17) == 16 && composer3.getSkipping()) {
               composer3.skipToGroupEnd();
            } else {
               // inProgress true gives "Deleting…", and false gives "Delete".
               String label = this.inProgress ? "Deleting…" : "Delete";
               ComposeWrappersKt.text(
                  label,
                  null,
                  0L, 0L, null, null, 0L, null, 0L,
                  0,
                  false,
                  0, 0, null, 131070, composer3, 0, 0);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer4 = (Composer)composer;
            int flags = ((Number)changed).intValue();
            if ((flags & 17) == 16 && composer4.getSkipping()) {
               composer4.skipToGroupEnd();
            } else {
               // Uses the same Save/Saving… pair as index 2, so both indices produce identical
               // text.
               String label = this.inProgress ? "Saving…" : "Save";
               ComposeWrappersKt.text(
                  label,
                  null,
                  0L, 0L, null, null, 0L, null, 0L,
                  0,
                  false,
                  0, 0, null, 131070, composer4, 0, 0);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer5 = (Composer)composer;
            int flags = ((Number)changed).intValue();
            if ((flags & 17) == 16 && composer5.getSkipping()) {
               composer5.skipToGroupEnd();
            } else {
               String label = this.inProgress ? "Saving…" : "Save";
               ComposeWrappersKt.text(
                  label,
                  null,
                  0L, 0L, null, null, 0L, null, 0L,
                  0,
                  false,
                  0, 0, null, 131070, composer5, 0, 0);
            }
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer2 = (Composer)composer;
            int flags = ((Number)changed).intValue();
            if ((flags & 17) == 16 && composer2.getSkipping()) {
               composer2.skipToGroupEnd();
            } else {
               // Shows "Start kiosk" normally and "Setting up…" while inProgress is true.
               String label = this.inProgress ? "Setting up…" : "Start kiosk";
               ComposeWrappersKt.text(
                  label,
                  null,
                  0L, 0L, null, null, 0L, null, 0L,
                  0,
                  false,
                  0, 0, null, 131070, composer2, 0, 0);
            }
            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer6 = (Composer)composer;
            int flags = ((Number)changed).intValue();
            if ((flags & 17) == 16 && composer6.getSkipping()) {
               composer6.skipToGroupEnd();
            } else if (this.inProgress) {
               // Each sub-branch calls X with its own constant and closes with p(false), so the
               // two calls stay paired on both paths.
               composer6.startReplaceGroup(-235975971);
               long color = ColorPalette.onPrimary;
               ComposeWrappersKt.circularProgress(ComposeWrappersKt.width(Modifier.Companion, 22), color, 0.0F, 0L, 0, 28, composer6, 0);
               composer6.endReplaceGroup();
            } else {
               composer6.startReplaceGroup(1239316384);
               // Only this label passes a font size, built by TextUnitKt.getSp(17), as the fourth argument.
               // It also passes 3078 and 131062 where the other branches pass 0 and 131070.
               long fontSize = TextUnitKt.getSp(17);
               ComposeWrappersKt.text(
                  "Pair tablet",
                  null,
                  0L, fontSize, null, null, 0L, null, 0L,
                  0,
                  false,
                  0, 0, null, 131062, composer6, 0, 0);
               composer6.endReplaceGroup();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer3 = (Composer)composer;
            int flags = ((Number)changed).intValue();
            if ((flags & 17) == 16 && composer3.getSkipping()) {
               composer3.skipToGroupEnd();
            } else {
               // The default branch also sets the twelfth argument to 1 and passes 3072 and
               // 122878, unlike the other text branches.
               String text = this.inProgress ? "Stop searching" : "Find printers on Wi-Fi";
               ComposeWrappersKt.text(
                  text,
                  null,
                  0L, 0L, null, null, 0L, null, 0L,
                  0,
                  false,
                  1, 0, null, 122878, composer3, 0, 0);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
