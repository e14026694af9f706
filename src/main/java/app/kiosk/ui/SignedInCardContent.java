/*
 * Renders the signed-in account card in one of two roles, chosen by variant. Variant 0 draws the
 * card body: a small "Signed in as" caption, the account email, a spacer, and a row that it builds
 * by hand with two equal-width buttons. Any other variant is a lazy-list item that puts a PvCard
 * around a new variant-0 instance. That new instance gets the same OwnerState and the same two PIN
 * states, so both roles read and pass on one set of state.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.api.Account;
import app.printer2.OwnerState;

public final class SignedInCardContent implements Function3 {
    // 0: body of the signed-in card, otherwise: list item that wraps the card
    public final int variant;
    public final OwnerState $uiState;
    public final MutableState<String> $pinState;
    public final MutableState<String> $repeatPinState;

    public SignedInCardContent(OwnerState ownerState, MutableState<String> mutableState, MutableState<String> mutableState2, int variant) {
        this.variant = variant;
        this.$uiState = ownerState;
        this.$pinState = mutableState;
        this.$repeatPinState = mutableState2;
    }

    /**
     * Card body. It emits the two texts, then opens a reusable row node. It sets the measure
     * policy, composition locals, key hash and modifier on that node, and then emits the two
     * buttons as its children. composer.endNode() closes the node at the end.
     */
    public final void invoke(ColumnScope PvCard, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(PvCard, "$this$PvCard");
        // The body is skipped only when flag bit 0x10 is set, bit 0x01 is clear and the composer
        // allows skipping. For example, i = 16 on a skipping composer returns at once, while i =
        // 17 recomposes.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        ComposeWrappersKt.text("Signed in as", null, ColorPalette.secondaryText, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
        Account account = this.$uiState.me;
        // When no account is loaded (me is null), the email line shows an empty string rather than
        // failing.
        ComposeWrappersKt.text(account != null ? account.email : "", null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131038, composer, 0, 0);
        ChartKt.horizontalSpacer(12, composer, 6);
        Arrangement.Horizontal alignment = Arrangement.INSTANCE.getStart();
        // The row spaces its children 10 apart and aligns them vertically with rowVertical.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeWrappersKt.spacedBy(10), Alignment.Companion.getTop(), composer, 6);
        // The key hash and local map are read before the node starts, so the setters below apply
        // the values of the enclosing composition.
        int compositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // On first insertion a node is created from the factory. On later passes the existing node
        // is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeWrappersKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeWrappersKt.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key-hash setter runs only on insertion or when the stored hash differs from the
        // current one.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, keyHashSetter);
        }
        ComposeWrappersKt.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
        // The callback is created only when its slot is empty, so it is built once and kept. It
        // holds the pinState captured on that first pass.
        composer.startReplaceGroup(5004770);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = new StateSetter(this.$pinState, 20);
            composer.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        composer.endReplaceGroup();
        float weight = 1.0f;
        // Weight is always 1.0 here, so this check never throws. Any weight of zero or less would
        // throw.
        if (!(weight > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        // Each button has weight 1 with fill enabled, so the two buttons split the row width
        // evenly.
        ButtonKt.OutlinedButton(function0, new LayoutWeightElement(weight, true), false, null, null, null, null, null, null, (Function3) PairingComposables.pairingPageHelp, composer, 805306374, 508);
        composer.startReplaceGroup(5004770);
        Object remembered2 = composer.rememberedValue();
        if (remembered2 == empty) {
            // This callback is built like the first one but over repeatPinState, with its own code
            // 21. It is likewise created only once.
            remembered2 = new StateSetter(this.$repeatPinState, 21);
            composer.updateRememberedValue(remembered2);
        }
        Function0 function02 = (Function0) remembered2;
        composer.endReplaceGroup();
        if (!(weight > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        ButtonKt.TextButton(function02, new LayoutWeightElement(weight, true), false, null, null, null, null, null, null, (Function3) PairingComposables.pairingPageNotice, composer, 805306374, 508);
        // Closes the reusable row node opened at startReusableNode.
        composer.endNode();
    }

    /**
     * List-item role. The nested card content is kept as a remembered composable lambda under the
     * fixed key 1039873375.
     */
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        ChartKt.PvCard(null, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(1039873375, true, new SignedInCardContent(this.$uiState, this.$pinState, this.$repeatPinState, 0), composer, 54), composer, 384, 3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 expects a VerticalScope as the first argument. Any other value is treated as
        // an ItemScope, and a mismatched argument fails its cast.
        switch (this.variant) {
            case 0:
                invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
            default:
                invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
