/*
 * Draws one of two Compose contents, chosen by kind, from four untyped objects handed to the
 * constructor. With kind 0 those objects are read as a scope, a UiState, a tap callback and the
 * keypad actions, and idlePanel and entryPanel are placed either next to each other with equal
 * weights or one above the other. Any other kind reads all four as MutableState holders of String and
 * draws four TextInputField rows, each wired to a RetryLambda kept in the composer. Both paths
 * build their container node in the same sequence and return Unit.INSTANCE.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.api.KeypadActions;
import app.printer2.UiState;
import app.printer3.PrinterHelpersKt;

public final class ShopFormContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 selects the screen layout and every other value selects the form.
     * The meaning of the four Object fields depends on it, and a mismatch fails at the casts with
     * ClassCastException.
     */
    public final int kind;
    public final Object shopNameState;
    public final Object cityState;
    public final Object addressState;
    public final Object phoneState;

    public ShopFormContent(Object shopNameState, Object cityState,
                           Object addressState, Object phoneState, int kind) {
        this.kind = kind;
        this.shopNameState = shopNameState;
        this.cityState = cityState;
        this.addressState = addressState;
        this.phoneState = phoneState;
    }

    /**
     * Runs each time the composer invokes this content; changed arrives boxed as a Number and only
     * its low two bits are tested.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Unit unit = Unit.INSTANCE;
        Object phone = this.phoneState;
        Object address = this.addressState;
        Object city = this.cityState;
        Object shopName = this.shopNameState;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Only when the low two bits equal 2 and composer.getSkipping() is true is skipToGroupEnd() called and
                // nothing drawn; with bits 0, 1 or 3 the body always runs.
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) shopName;
                // Float.compare is positive only when maxWidth is strictly greater than maxHeight, so equal
                // values such as 400 and 400 take the stacked branch.
                boolean wide = Float.compare(ComposeWrappersKt.maxWidth(scope),
                        ComposeWrappersKt.maxHeight(scope)) > 0;
                // The fields are reused under other types here: phoneState holds the keypad actions,
                // addressState the tap callback and cityState the UiState.
                KeypadActions actions = (KeypadActions) phone;
                Function0 onTap = (Function0) address;
                UiState state = (UiState) city;
                // Side by side when wider than tall, stacked otherwise
                if (wide) {
                    // The two branches pass different constants to startReplaceGroup, and each branch closes with
                    // its own endReplaceGroup().
                    composer.startReplaceGroup(1524529145);
                    Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, fill);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A new node is made through createNode with the constructor when inserting, otherwise
                    // useNode() is called; the set calls below come after this choice because they write
                    // into the node begun here.
                    if (composer.getInserting())
                        composer.createNode(constructor);
                    else
                        composer.useNode();
                    ComposeWrappersKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeWrappersKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only when inserting or the value read back with rememberedValue()
                    // differs from compositeKeyHash, so an unchanged hash causes no write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeWrappersKt.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Both screens get LayoutWeightElement(1.0f, true), so they split the free
                    // space evenly: 1000 pixels across gives 500 to each.
                    PrinterScreens.idlePanel(state,
                            SizeKt.fillMaxSize(new LayoutWeightElement(1.0f, true), 1.0f),
                            onTap, composer, 0);
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    PrinterScreens.entryPanel(actions, state,
                            SizeKt.fillMaxSize(new LayoutWeightElement(1.0f, true), 1.0f),
                            composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1524783190);
                    Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, fill);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting())
                        composer.createNode(constructor);
                    else
                        composer.useNode();
                    ComposeWrappersKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeWrappersKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeWrappersKt.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // In the stacked branch HomeScreen gets 1.0f and KioskScreen 1.1f through
                    // ColumnScope.weight, so the two screens are not sized alike.
                    PrinterScreens.idlePanel(state,
                            SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 1.0f), onTap, composer, 0);
                    PrinterScreens.entryPanel(actions, state,
                            SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.1f, true), 1.0f), composer, 0);
                    // The closing calls run in reverse order of the openings: endNode() for the node
                    // begun at startReusableNode(), then endReplaceGroup() for the group opened before it.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                // Unlike kind 0, this container uses Arrangement.HorizontalOrVertical(10) and the plain Modifier.Companion modifier
                // instead of the fill element.
                Arrangement.HorizontalOrVertical spacing = ComposeWrappersKt.spacedBy(10);
                Modifier baseModifier = Modifier.Companion;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting())
                    composer.createNode(constructor);
                else
                    composer.useNode();
                ComposeWrappersKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeWrappersKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                }
                ComposeWrappersKt.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                // Each field remembers an updater that writes back into its state
                MutableState shopNameValue = (MutableState) shopName;
                String shopNameText = (String) shopNameValue.getValue();
                composer.startReplaceGroup(5004770);
                Object shopNameUpdater = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // Composer.Companion.getEmpty() marks a slot not yet filled; only then is a RetryLambda made and stored
                // with updateRememberedValue, so later passes get the same instance back from rememberedValue().
                if (shopNameUpdater == empty) {
                    // Each field passes its own tag, 10 to 13, together with the holder it writes
                    // to.
                    shopNameUpdater = new RetryLambda(shopNameValue, 10);
                    composer.updateRememberedValue(shopNameUpdater);
                }
                Function1 onShopNameChange = (Function1) shopNameUpdater;
                // All four fields open startReplaceGroup with the same key 5004770 and read their slots in a fixed
                // order, so moving a field changes which stored updater it gets back.
                composer.endReplaceGroup();
                PrinterHelpersKt.TextInputField("Shop name", shopNameText,
                        onShopNameChange, null, null, 0, null, false, composer, 0x186, 0xf8);
                MutableState cityValue = (MutableState) city;
                String cityText = (String) cityValue.getValue();
                composer.startReplaceGroup(5004770);
                Object cityUpdater = composer.rememberedValue();
                if (cityUpdater == empty) {
                    cityUpdater = new RetryLambda(cityValue, 11);
                    composer.updateRememberedValue(cityUpdater);
                }
                Function1 onCityChange = (Function1) cityUpdater;
                composer.endReplaceGroup();
                PrinterHelpersKt.TextInputField("City", cityText,
                        onCityChange, null, null, 0, null, false, composer, 0x186, 0xf8);
                MutableState addressValue = (MutableState) address;
                String addressText = (String) addressValue.getValue();
                composer.startReplaceGroup(5004770);
                Object addressUpdater = composer.rememberedValue();
                if (addressUpdater == empty) {
                    addressUpdater = new RetryLambda(addressValue, 12);
                    composer.updateRememberedValue(addressUpdater);
                }
                Function1 onAddressChange = (Function1) addressUpdater;
                composer.endReplaceGroup();
                // The address field passes a different pair of trailing int arguments, 0xc00186
                // and 0x78, from the shop name and city fields.
                PrinterHelpersKt.TextInputField("Address (shown on bills)", addressText,
                        onAddressChange, null, null, 0, null, false, composer, 0xc00186, 0x78);
                MutableState phoneValue = (MutableState) phone;
                String phoneText = (String) phoneValue.getValue();
                composer.startReplaceGroup(5004770);
                Object phoneUpdater = composer.rememberedValue();
                if (phoneUpdater == empty) {
                    phoneUpdater = new RetryLambda(phoneValue, 13);
                    composer.updateRememberedValue(phoneUpdater);
                }
                Function1 onPhoneChange = (Function1) phoneUpdater;
                composer.endReplaceGroup();
                // Phone is the only field passing 4 and the "+91 " string where the others pass 0
                // and null.
                PrinterHelpersKt.TextInputField("Phone", phoneText,
                        onPhoneChange, null, null, 4, "+91 ", false, composer, 0x1b0186, 0x98);
                // endNode() closes the container node begun at startReusableNode() before unit is returned.
                composer.endNode();
                return unit;
            }
        }
    }
}
