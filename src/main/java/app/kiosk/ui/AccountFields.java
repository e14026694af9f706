/*
 * A two-argument composable callback whose kind selects one of four content blocks, all bound to
 * the single MutableState held in value. Every block runs only when the flags check passes, and
 * otherwise calls R. Kinds 0, 1 and any value above 2 read value as a String and show it in a text
 * field. Their change handler is a RetryLambda (cases 0, 1 and 22) built on first use and kept in
 * a composer slot. Kind 2 instead hands value to a Credentials click handler, and PairingScreen2
 * uses kind 3 for its Server section.
 */
package app.kiosk.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.printer3.PrinterHelpersKt;

public final class AccountFields implements Function2 {
    public final int kind;
    /**
     * Read as a String by kinds 0, 1 and the default branch, so it must hold a String there; kind
     * 2 only passes it on to Credentials.
     */
    public final MutableState value;

    public AccountFields(MutableState ownerName, int kind) {
        this.kind = kind;
        this.value = ownerName;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        // Despite the local name, this holds the field text for every branch except 2.
        MutableState visible = this.value;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    // Same skip rule as the other bodies: the content runs unless the low two bits
                    // of arg2 are 2 and B() is true.
                    if ((((Number) arg2).intValue() & 3) != 2 || !composer.getSkipping()) {
                        String currentValue = (String) visible.getValue();
                        composer.startReplaceGroup(5004770);
                        Object remembered = composer.rememberedValue();
                        // Built only when the slot holds the Composer.Companion.getEmpty() sentinel; RetryLambda case 0
                        // stores each edit after passing it with 60 to N0.
                        if (remembered == empty) {
                            remembered = new RetryLambda(visible, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.endReplaceGroup();
                        PrinterHelpersKt.TextInputField("Name", currentValue, onValueChange, null, "Library, 1st floor", 0, null, false, composer, 24966, 232);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) != 2 || !composer.getSkipping()) {
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        // The two text blocks and the field are placed under a measure policy
                        // built from Arrangement.HorizontalOrVertical(10) and Alignment.Companion.getStart(); the block closes with the p(true)
                        // after the field.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeWrappersKt.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeWrappersKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeWrappersKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposeWrappersKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        ComposeWrappersKt.text("This removes your login and contact details. If you're the only owner, your shop is switched off and its kiosks are disconnected. Order records are kept without your details, as tax law requires.",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 131070, composer, 0, 0);
                        // Passes FontWeight.Companion.getSemiBold() as an extra style argument, which the explanatory text
                        // above does not.
                        ComposeWrappersKt.text("This can't be undone.", null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0,
                                null, 131038, composer, 0, 0);
                        // RetryLambda case 1 stores the typed text exactly as entered, with no
                        // trimming or case change, and this branch makes no comparison with
                        // DELETE.
                        String confirmation = (String) visible.getValue();
                        composer.startReplaceGroup(5004770);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new RetryLambda(visible, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.endReplaceGroup();
                        PrinterHelpersKt.TextInputField("Type DELETE to confirm", confirmation, onValueChange, null, null, 0, null, false, composer, 390, 248);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
            case 2:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) != 2 || !composer.getSkipping()) {
                        composer.startReplaceGroup(5004770);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // The click handler flips the same state, and pairingPageTip is the
                            // button content.
                            remembered = (Function0) () -> {
                                visible.setValue(!((Boolean) visible.getValue()).booleanValue());
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null,  (Function3) PairingComposables.pairingPageTip, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) != 2 || !composer.getSkipping()) {
                        String currentValue = (String) visible.getValue();
                        Modifier textFieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        composer.startReplaceGroup(5004770);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // Case 22 stores the text unchanged, so server input is kept as typed.
                            remembered = new RetryLambda(visible, 22);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.endReplaceGroup();
                        // Shows the current value with the cached handler; pinKeypad is passed in
                        // the sixth position along with a true flag.
                        OutlinedTextFieldKt.OutlinedTextField(currentValue, onValueChange, textFieldModifier, false, false,  null, (Function2) PinComposables.pinKeypad, null, null, null, null, null, null,  false, null, null, null, true, 0, 0, null, 
                                null, null, composer, 1573296, 12582912, 0, 8257464);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
        }
        // Every branch, including the skipped ones, returns Unit.INSTANCE.
        return unit;
    }
}
