/*
 * Renders shop items by mode. Mode 0 draws a card row with the shop's name, locality and phone, an
 * optional address and, when showActions is set, a button. Mode 1 wraps mode 0 in
 * ChartKt.ContentCard. Mode 2 draws a "Kiosks" setting row from an OwnerState. The contact field
 * holds a Shop for modes 0 and 1 and an OwnerState for mode 2, so the mode must match the
 * constructor or the casts below throw.
 */
package app.kiosk.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.api.Shop;
import app.printer2.OwnerState;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;
import kotlin.text.Regex;
import java.util.regex.Pattern;

public final class ContactCardLambda implements Function3 {
    public final int i;
    /**
     * Typed as Object because it holds either a Shop or an OwnerState, depending on the
     * constructor.
     */
    public final Object contact;
    public final boolean showActions;
    /**
     * Handed to the button's Credentials handler in mode 0 and to LoadItemsAction in mode 2.
     */
    public final MutableState onAction;

    public ContactCardLambda(OwnerState ts, boolean z, MutableState mutableState) {
        // This constructor always selects mode 2, the setting-row case.
        this.i = 2;
        this.contact = ts;
        this.showActions = z;
        this.onAction = mutableState;
    }

    public ContactCardLambda(boolean z, Shop shop, MutableState mutableState, int i) {
        this.i = i;
        this.showActions = z;
        this.contact = shop;
        this.onAction = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.onAction;
        boolean z = this.showActions;
        int i = this.i;
        final Object obj4 = this.contact;
        switch (i) {
            case 0: {
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$PvCard");
                // Flags masked with 17 equal to 16, together with composer.getSkipping() returning true,
                // mean only composer.skipToGroupEnd() runs. The early return then skips every group call below.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // row: text column on the left, optional action button on the right
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Modifier modifier = Modifier.Companion;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                // The row and the column below are each configured in the order policy, locals,
                // composite key, modifier. The key is written only when composer.getInserting() is set or the
                // stored key differs.
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeWrappersKt.set(composer, rowPolicy, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeWrappersKt.set(composer, rowLocals, setLocals);
                Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    composer.updateRememberedValue(rowKey); composer.apply(rowKey, setCompositeKey);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeWrappersKt.set(composer, rowModifier, setModifier);
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The column gets weight 1 with fill, so it takes the width left over after the
                // optional button.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKey = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeWrappersKt.set(composer, columnPolicy, setMeasurePolicy);
                ComposeWrappersKt.set(composer, columnLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                    composer.updateRememberedValue(columnKey); composer.apply(columnKey, setCompositeKey);
                }
                ComposeWrappersKt.set(composer, columnModifier, setModifier);
                Shop shop = (Shop) obj4;
                ComposeWrappersKt.text(shop.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), 65534, composer, 0, 0);
                RoundedCornerShape cardShape = ChartKt.cardShape;
                String phone = shop.phone;
                if (phone != null) {
                    // shows "+91XXXXXXXXXX" as "+91 XXXXX XXXXX"
                    Pattern pattern = Pattern.compile("^\\+91(\\d{5})(\\d{5})$");
                    // For example, "+911234567890" becomes "+91 12345 67890". Anything else, such
                    // as a number with spaces or another country code, is kept as it is when no
                    // match comes back.
                    MatchResult match = new Regex(pattern).find(phone, 0);
                    if (match != null) {
                        Object firstPart = ((List) match.getGroupValues()).get(1);
                        Object secondPart = ((List) match.getGroupValues()).get(2);
                        phone = "+91 " + firstPart + " " + secondPart;
                    }
                }
                // Locality and the formatted phone go through H1.m_2.I and then to H1.l_2.g0 with
                // " · " as separator, producing the muted details line.
                String details = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{shop.city, phone}), " \u00b7 ", "", "", -1, "...", null);
                long muted = ColorPalette.muted;
                ComposeWrappersKt.text(details, null, muted, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                composer.startReplaceGroup(-750859838);
                String address = shop.address;
                // The address line is drawn only when the shop has one. It sits inside its own
                // composer.X and composer.endReplaceGroup() pair.
                if (address != null) {
                    ComposeWrappersKt.text(address, null, muted, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, 131058, composer, 0, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.startReplaceGroup(-1986894163);
                if (z) {
                    composer.startReplaceGroup(5004770);
                    Object rememberedValue = composer.rememberedValue();
                    // The handler is created only while the slot holds Composer.Companion.getEmpty() and is not keyed on
                    // mutableState, so the first Credentials instance is kept for later
                    // compositions.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateSetter(mutableState, 18);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) PairingComposables.pairingPageFooter, composer, 805306374, 510);
                }
                composer.endReplaceGroup();
                composer.endNode();
                return unit;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                ChartKt.ContentCard(null, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-770986569, true, new ContactCardLambda(z, (Shop) obj4, mutableState, 0), composer2, 54), composer2, 384, 3);
                return unit;
            }
            default: {
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                OwnerState ownerState = (OwnerState) obj4;
                List ordersForShop = ownerState.shopKiosks();
                int size = ordersForShop.size();
                Shop findShop = ownerState.currentShop();
                // The subtitle combines the order count with the shop name. For example, 3 orders
                // for shop Main give "3 at Main"; with no shop found it reads "3 at ".
                KioskScreens.SettingRow("Kiosks", size + " at " + (findShop != null ? findShop.name : ""), (Function2) ComposableLambdaKt.rememberComposableLambda(1886049285, true, new LoadItemsAction(z, mutableState), composer3, 54), composer3, 390, 0);
                return unit;
            }
        }
    }
}
