/*
 * Picks the text of the login button from login and isSetup and draws it with ButtonKt.b. The
 * third argument is ColorPalette.accent in setup mode and ColorPalette.muted otherwise.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;


// Label of the printer-login text button.
public final class LoginButtonLabel implements Function3 {

      public final String login;
      public final boolean isSetup;

     public LoginButtonLabel(String login, boolean isSetup) {
         super();
         this.login   = login;
         this.isSetup = isSetup;
      }

      @Override
      public final Object invoke(Object scope, Object composer, Object changed) {
         Composer composer2 = (Composer)composer;
         int changed2 = ((Number)changed).intValue();
         if ((changed2 & 17) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
         } else {
            String label;
            // With no login, the text depends only on isSetup. With a login, for example "admin",
            // it becomes "Printer login: admin · Change" in both modes.
            if (login == null) {
               label = this.isSetup
                       ? "Add printer login"
                       : "Printer asks for a login? Add it";
            } else {
               label = "Printer login: " + login + " · Change";
            }

            ComposeWrappersKt.text(
                    label,
                    null,
                    isSetup ? ColorPalette.accent : ColorPalette.muted,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131066, composer2, 0, 0);
         }
         return Unit.INSTANCE;
      }
   }
