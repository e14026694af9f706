/*
 * Provides three small composable bodies chosen by caseIndex, reusing two untyped fields whose
 * meaning differs per case. Case 0 emits a bordered column holding a support contact entry and
 * three policy links, each with a cached click action. Case 1 draws an icon and label inside an
 * outlined button. Any other index draws a label and value pair inside a card.
 */
package app.kiosk.ui;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.platform.UriHandler;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import app.codec.LazyTask;
import app.printer3.PrinterHelpersKt;

public final class SupportSectionContent implements Function3 {
    /**
     * 0 gives the support list, 1 the button content, anything else the labeled value.
     */
    public final int caseIndex;
    /**
     * A Context in case 0, an icon of type ImageVector in case 1, and a label String otherwise; each
     * case casts it to its own type.
     */
    public final Object context;
    /**
     * A link opener of type UriHandler in case 0, the button label in case 1, and the value String
     * otherwise.
     */
    public final Object linkOpener;

    public SupportSectionContent(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.context = obj;
        this.linkOpener = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                Composer composer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier baseModifier = Modifier.Companion;
                    RoundedCornerShape cardShape = ChartKt.cornerShape;
                    // The modifier is built from the shared corner shape, then gets a 1-unit
                    // border in ColorPalette.borderColor using the same shape, so border and clip
                    // corners match.
                    Modifier borderedModifier = ComposeWrappersKt.border(ClipKt.clip(baseModifier, cardShape), 1, ColorPalette.borderColor, cardShape);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, borderedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // When composer.getInserting() is true a new layout node is created from nodeFactory;
                    // otherwise k0 reuses the existing one, and the measure policy, locals and
                    // modifier are written to it either way.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeWrappersKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeWrappersKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only when inserting or when the stored
                    // slot value differs from the current hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeWrappersKt.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    composer.startReplaceGroup(-1633490746);
                    Context context = (Context) this.context;
                    boolean contextChanged = composer.changedInstance(context);
                    Object contactAction = composer.rememberedValue();
                    if (contextChanged || contactAction == Composer.Companion.getEmpty()) {
                        // The contact action is a LazyTask with code 3 bound to the Context,
                        // rebuilt only when the Context changes or the slot is empty.
                        contactAction = new LazyTask(3, context);
                        composer.updateRememberedValue(contactAction);
                    }
                    composer.endReplaceGroup();
                    Function0 onContact = (Function0) contactAction;
                    KioskScreens.MenuItem(onContact, null, "Contact support", "support@shopsite.example", true, composer, 3510, 0);
                    composer.startReplaceGroup(5004770);
                    UriHandler linkOpener = (UriHandler) this.linkOpener;
                    boolean termsChanged = composer.changedInstance(linkOpener);
                    Object termsAction = composer.rememberedValue();
                    if (termsChanged || termsAction == Composer.Companion.getEmpty()) {
                        // Each policy entry caches its own LinkOpenAction: index 0 for terms, 1
                        // for privacy, 2 for refunds, all rebuilt only when the link opener
                        // changes.
                        termsAction = new LinkOpenAction(linkOpener, 0);
                        composer.updateRememberedValue(termsAction);
                    }
                    Function0 onTerms = (Function0) termsAction;
                    composer.endReplaceGroup();
                    KioskScreens.MenuItem(onTerms, null, "Terms of service", null, true, composer, 3126, 4);
                    composer.startReplaceGroup(5004770);
                    boolean privacyChanged = composer.changedInstance(linkOpener);
                    Object privacyAction = composer.rememberedValue();
                    if (privacyChanged || privacyAction == Composer.Companion.getEmpty()) {
                        privacyAction = new LinkOpenAction(linkOpener, 1);
                        composer.updateRememberedValue(privacyAction);
                    }
                    Function0 onPrivacy = (Function0) privacyAction;
                    composer.endReplaceGroup();
                    KioskScreens.MenuItem(onPrivacy, null, "Privacy policy", null, true, composer, 3126, 4);
                    composer.startReplaceGroup(5004770);
                    boolean refundChanged = composer.changedInstance(linkOpener);
                    Object refundAction = composer.rememberedValue();
                    if (refundChanged || refundAction == Composer.Companion.getEmpty()) {
                        refundAction = new LinkOpenAction(linkOpener, 2);
                        composer.updateRememberedValue(refundAction);
                    }
                    Function0 onRefund = (Function0) refundAction;
                    composer.endReplaceGroup();
                    KioskScreens.MenuItem(onRefund, null, "Refund policy", null, true, composer, 3126, 4);
                    // p(true) closes the column node opened before the menu items, so every entry
                    // above is its child.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$OutlinedButton");
                Composer buttonComposer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && buttonComposer.getSkipping()) {
                    buttonComposer.skipToGroupEnd();
                } else {
                    Modifier iconModifier = ComposeWrappersKt.size(Modifier.Companion, 18);
                    long primaryColor = ColorPalette.primary;
                    // The icon, sized 18, and the label share ColorPalette.primary; the label uses
                    // font size 13.
                    ComposeWrappersKt.icon((ImageVector) this.context, null, iconModifier, primaryColor, 0, buttonComposer, 432);
                    ChartKt.verticalSpacer(6, buttonComposer, 6);
                    long fontSize = TextUnitKt.getSp(13);
                    String label = (String) this.linkOpener;
                    ComposeWrappersKt.text(label, null, primaryColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, buttonComposer, 0, 0);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$PvCard");
                Composer cardComposer = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && cardComposer.getSkipping()) {
                    cardComposer.skipToGroupEnd();
                } else {
                    // The label and value come straight from the two fields, cast to String.
                    ChartKt.LabeledValue((String) this.context, (String) this.linkOpener, null, false, cardComposer, 0, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
