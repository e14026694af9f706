/*
 * Wraps one of two screen calls as a Function2, replaying the arguments captured at construction
 * whenever h runs. Kind 0 forwards a target, a label, an icon and content to
 * KioskScreens.IconLabel. Kind 1 forwards an OwnerState and three Function0 actions to
 * auth.ProjectsScreen (the onboarding screen).
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.printer2.OwnerState;
import auth.ProjectsScreenKt;

public final class SetupStepContent implements Function2 {
    public final int kind;
    /**
     * Typed Object because the meaning depends on kind. For kind 0, body holds the label and
     * footer the icon; for kind 1, both hold Function0 actions.
     */
    public final Object target;
    public final Function0 content;
    public final Object body;
    public final Object footer;

    /**
     * changed is accepted but never stored by either constructor.
     */
    public SetupStepContent(OwnerState ownerState, Function0 content, Function0 body, Function0 footer, int changed) {
        this.kind = 1;
        this.target = ownerState;
        this.content = content;
        this.body = body;
        this.footer = footer;
    }

    public SetupStepContent(ImageVector target, String label, Modifier icon, Function0 content, int changed) {
        this.kind = 0;
        this.target = target;
        this.body = label;
        this.footer = icon;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only checked to be a non-null Integer, and its value is not used.
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                KioskScreens.IconLabel((ImageVector) this.target, (String) this.body, (Modifier) this.footer, this.content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Only a kind-1 instance reaches this branch, so these casts always match what the
                // first constructor stored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 bodyAction = (Function0) this.body;
                Function0 footerAction = (Function0) this.footer;
                ProjectsScreenKt.ProjectsScreen((OwnerState) this.target, this.content, bodyAction, footerAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
