/*
 * KioskScreens: the owner home and its tab screens, and the small rows they are built from, as the
 * Java page bodies call them (KioskScreens.Xxx(..., composer, changed[, defaults])). The home is a
 * scaffold whose bottom bar holds the MainTab items (StatsScreenContent case 3) and whose body is
 * the pull-to-refresh box of RefreshContent, which picks the tab screen. Each tab screen is a lazy
 * column filled by its Java page body, with the edit states that body shares between its items.
 */
@file:JvmName("KioskScreens")

package app.kiosk.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ReceiptLong
import androidx.compose.material.icons.rounded.BarChart
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Print
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.OwnerKiosk
import org.json.JSONObject
import app.api.Summary
import app.printer2.AppViewModel
import app.printer2.DeleteAccountAction
import app.printer2.MainTab
import app.printer2.OwnerState

/** The bottom bar entries: (tab, title, icon), in MainTab order. */
@JvmField
val navItems: List<Triple<MainTab, String, ImageVector>> = listOf(
    Triple(MainTab.Home, "Home", Icons.Rounded.Home),
    Triple(MainTab.Orders, "Orders", Icons.AutoMirrored.Rounded.ReceiptLong),
    Triple(MainTab.Kiosks, "Kiosks", Icons.Rounded.Print),
    Triple(MainTab.Reports, "Reports", Icons.Rounded.BarChart),
    Triple(MainTab.Settings, "Settings", Icons.Rounded.Settings),
)

/** The orders filter chips: (filter sent to /api/owner/orders, label). "all" is OwnerState's default. */
@JvmField
val filters: List<Pair<String, String>> = listOf("all" to "All", "printed" to "Printed", "failed" to "Failed", "refunded" to "Refunded")

/** The owner home: bottom bar of tabs, the chosen tab under pull-to-refresh. */
@Composable
fun SettingsScreen(vm: AppViewModel, state: OwnerState, onKiosk: () -> Unit) {
    Scaffold(
        bottomBar = { NavigationBar { StatsScreenContent(state, vm, 3).invoke(this, currentComposer, 0) } },
    ) { pad -> RefreshContent(state, vm, onKiosk, 1).invoke(pad, currentComposer, 0) }
}

/** Home tab: greeting and shop, today against yesterday, Share today / Kiosk QR / Prices, recent orders. */
@Composable
fun PrinterScreen(vm: AppViewModel, state: OwnerState) {
    val context = LocalContext.current
    val qrFor = remember { mutableStateOf<OwnerKiosk?>(null) }
    LazyColumn(Modifier.fillMaxSize()) { ReportPageContent(state.summary, state, vm, context, qrFor).invoke(this) }
    KioskQrDialog(qrFor)
}

/** Orders tab: filter chips and the orders; the next page loads when the end of the list shows. */
@Composable
fun DeviceList(vm: AppViewModel, state: OwnerState) {
    val list = rememberLazyListState()
    val atEnd by remember { derivedStateOf { list.layoutInfo.visibleItemsInfo.lastOrNull()?.index == list.layoutInfo.totalItemsCount - 1 } }
    LazyColumn(Modifier.fillMaxSize(), list) { ScreenActionLambda(2, state, vm).invoke(this) }
    LaunchedEffect(atEnd, state.ordersNext) {
        if (atEnd && state.ordersNext != null) vm.refreshData(false)
    }
}

/** Kiosks tab: the shop's kiosks with their prices, settings, pairing and QR. */
@Composable
fun OrderCard(vm: AppViewModel, state: OwnerState, onKiosk: () -> Unit) {
    val canManage = state.currentShop()?.role != "staff"
    val expanded = remember { mutableStateOf(false) }
    val selection = remember { mutableStateOf<OwnerKiosk?>(null) }
    val query = remember { mutableStateOf<OwnerKiosk?>(null) }
    val banner = remember { mutableStateOf(false) }
    LazyColumn(Modifier.fillMaxSize()) { ReportsPageContent(state, canManage, expanded, vm, selection, query, banner).invoke(this) }
    KioskQrDialog(query)
    // The code a Pair tablet tile asked for (kiosk name, code), shown until Done clears it (ScreenActionRunner 10).
    state.pairCode?.let { PairCodeDialog(it.second as String?, it.first as String?) { ScreenActionRunner(0, vm, AppViewModel::class.java, "clearPairCode", "clearPairCode()V", 0, 10).invoke() } }
    // "Add a kiosk" names the new kiosk; PatchCallback 1 posts it and closes the dialog.
    if (expanded.value) ConfirmBar({ expanded.value = false }) { name -> PatchCallback(vm, expanded, 1).invoke(name) }
    // "Set up kiosk here" pairs this device as the chosen kiosk, then the tablet restarts as it.
    if (banner.value) SetUpHereDialog(vm, state, banner, onKiosk)
    // Prices and settings of the kiosk in selection; saving PATCHes it and closes the editor.
    selection.value?.let { kiosk ->
        PrinterEditor(kiosk, !state.busy, { selection.value = null }, { patch -> InputFilterHandler(vm, kiosk, selection, 0).invoke(patch) })
    }
}

/** Reports tab: 7/30/90-day totals, per-kiosk rows and the shareable day report. */
@Composable
fun PrinterSection(vm: AppViewModel, state: OwnerState) {
    val context = LocalContext.current
    LazyColumn(Modifier.fillMaxSize()) { ReportsPageScreen(state.report, state, vm, context).invoke(this) }
}

/** Settings tab: shop details, notifications, help and legal, account, sign out and delete. */
@Composable
fun ProfileCard(vm: AppViewModel, state: OwnerState, onKiosk: () -> Unit) {
    val shop = state.currentShop()
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val editing = remember { mutableStateOf(false) }
    val phone = remember(shop) { ContactValueProvider(shop, 0).invoke() } as MutableState<String>
    val email = remember(shop) { ContactValueProvider(shop, 1).invoke() } as MutableState<String>
    val daily = remember(shop) { ContactValueProvider(shop, 2).invoke() } as MutableState<Boolean>
    val alerts = remember(shop) { ContactValueProvider(shop, 3).invoke() } as MutableState<Boolean>
    val devices = remember { mutableStateOf(false) }
    val askSignOut = remember { mutableStateOf(false) }
    val askDelete = remember { mutableStateOf(false) }
    val canManage = shop?.role != "staff"
    LazyColumn(Modifier.fillMaxSize()) {
        PairingPageContent(shop, canManage, state, editing, phone, email, daily, alerts, canManage, vm, devices, context, uriHandler, askSignOut, askDelete)
            .invoke(this)
    }
    // "Use as a kiosk" sets devices: the same set-up-here dialog as on the Kiosks tab.
    if (devices.value) SetUpHereDialog(vm, state, devices, onKiosk)
    // The shop details editor; saving PATCHes the shop and closes the editor.
    if (editing.value && shop != null) {
        ContactEditor(shop, !state.busy, { editing.value = false }, { patch -> PatchCallback(vm, editing, 0).invoke(patch) })
    }
    if (askSignOut.value) {
        AlertDialog(
            { askSignOut.value = false },
            { KioskScreenLambda(6, vm, askSignOut).invoke(currentComposer, 0) },
            dismissButton = { TextButton({ askSignOut.value = false }) { PairingComposables.pairingPageStatus.invoke(this, currentComposer, 0) } },
            title = { PairingComposables.pairingPageLabel.invoke(currentComposer, 0) },
        )
    }
    if (askDelete.value) {
        // Deleting the account needs DELETE typed in full.
        val typed = remember { mutableStateOf("") }
        AlertDialog(
            { askDelete.value = false },
            {
                TextButton({ askDelete.value = false; vm.launchAction(DeleteAccountAction(vm, null)) }, enabled = typed.value == "DELETE") {
                    Text("Delete account", color = MaterialTheme.colorScheme.error)
                }
            },
            dismissButton = { TextButton({ askDelete.value = false }) { Text("Cancel") } },
            title = { PairingComposables.pairingPageFooterNote.invoke(currentComposer, 0) },
            text = { OutlinedTextField(typed.value, { typed.value = it }, label = { Text("Type DELETE") }, singleLine = true) },
        )
    }
}

/** The shop switcher under the greeting: the current shop's name, a menu of the others. */
@Composable
fun PrintersList(vm: AppViewModel, state: OwnerState) {
    val shops = state.me?.shops.orEmpty().filterIsInstance<app.api.Shop>()
    val open = remember { mutableStateOf(false) }
    Row(Modifier.clickable(enabled = shops.size > 1) { open.value = true }, verticalAlignment = Alignment.CenterVertically) {
        Text(state.currentShop()?.name ?: "", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
    }
    // One item per shop (ScreenContent mode 2); picking one selects it and closes the menu.
    DropdownMenu(open.value, { open.value = false }) { ScreenContent(shops, vm, open, 2).invoke(this, currentComposer, 0) }
}

/** The QR of a kiosk in a dialog while target holds it, with its Share link and Print poster buttons. */
@Composable
private fun KioskQrDialog(target: MutableState<OwnerKiosk?>) {
    val kiosk = target.value ?: return
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    AlertDialog(
        { target.value = null },
        { KioskScreenLambda(4, context, kiosk).invoke(currentComposer, 0) },
        dismissButton = { KioskScreenLambda(5, uriHandler, kiosk).invoke(currentComposer, 0) },
        title = { KioskQrContent(kiosk, 0).invoke(currentComposer, 0) },
        text = { KioskQrContent(kiosk, 1).invoke(currentComposer, 0) },
    )
}

/** An icon over its label, a tile of a row of actions. */
@Composable
fun IconLabel(icon: ImageVector, label: String, modifier: Modifier, onClick: () -> Unit) {
    Column(modifier.clickable(onClick = onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.size(4.dp))
        Text(label, style = MaterialTheme.typography.labelMedium)
    }
}

/** A settings row: label, value on the right, optional trailing content. */
@Composable
fun SettingRow(label: String, value: String? = null, trailing: (@Composable () -> Unit)? = null) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        if (value != null) Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant)
        trailing?.invoke()
    }
}

/** A switch row with a subtitle. */
@Composable
fun SwitchRow(title: String, checked: Boolean, subtitle: String? = null, enabled: Boolean = true, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Switch(checked, onChange, enabled = enabled)
    }
}

/** A menu row with an optional icon, a title and a subtitle; link rows end in a chevron. */
@Composable
fun MenuItem(onClick: () -> Unit, icon: ImageVector?, title: String, subtitle: String?, link: Boolean = false) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Icon(icon, null)
            Spacer(Modifier.width(14.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        if (link) Text("\u203a", style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A value over its caption, one of a row of figures. */
@Composable
fun InfoLabel(label: String, value: String, modifier: Modifier) {
    Column(modifier) {
        Text(value, style = MaterialTheme.typography.titleMedium)
        Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A centred line of text in a list (empty and loading states, messages). */
@Composable
fun SectionTitle(text: String) {
    Text(text, Modifier.fillMaxWidth().padding(24.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
}

/** Kiosks online of all, as a chip beside the sales figures. */
@Composable
fun DeviceChip(summary: Summary) {
    val online = summary.byKiosk.size
    Text("$online kiosk" + (if (online == 1) "" else "s"), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
}

/** A kiosk row of a list: its name, opening the kiosk on click. */
@Composable
fun PrinterItem(kiosk: OwnerKiosk, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        SettingRow(kiosk.name, if (kiosk.online) "Online" else "Offline")
    }
}

/** A kiosk's status line (name, online) with its action. */
@Composable
fun PrinterStatusCard(kiosk: OwnerKiosk, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(kiosk.name, style = MaterialTheme.typography.titleMedium)
        Text(if (kiosk.online) "Online" else "Offline", color = if (kiosk.online) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error)
    }
}

/** Opens the share sheet with WhatsApp preferred; any app can take the text when it is missing. */
fun shareToWhatsApp(context: Context, text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text).setPackage("com.whatsapp")
    if (send.resolveActivity(context.packageManager) != null) context.startActivity(send) else shareText(context, text)
}

/** Opens the share sheet with the text. */
fun shareText(context: Context, text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** An order line: short id and file, kiosk and status, amount on the right. */
@Composable
fun OrderRow(order: app.api.OrderRow) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text("#" + order.shortId + " \u00b7 " + order.fileName, style = MaterialTheme.typography.bodyLarge, maxLines = 1)
            Text(
                listOfNotNull(order.kioskName, order.status, order.error).joinToString(" \u00b7 "),
                style = MaterialTheme.typography.bodySmall,
                color = if (order.error != null) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        Text(formatRupees(order.amountPaise), style = MaterialTheme.typography.titleSmall)
    }
}

/**
 * The price and settings editor of a kiosk; Save hands onSave the PATCH body of
 * /api/shop/kiosks/{id} (rates in rupees, rateColour only while colour is on).
 */
@Composable
fun PrinterEditor(kiosk: OwnerKiosk, enabled: Boolean, onDismiss: () -> Unit, onSave: (JSONObject) -> Unit) {
    val name = remember(kiosk) { mutableStateOf(kiosk.name) }
    val bw = remember(kiosk) { mutableStateOf((kiosk.bwPaise / 100.0).toString()) }
    val colourOn = remember(kiosk) { mutableStateOf(kiosk.colourEnabled) }
    val colour = remember(kiosk) { mutableStateOf((kiosk.colourPaise / 100.0).toString()) }
    val duplexBw = remember(kiosk) { mutableStateOf(kiosk.duplexBw) }
    val duplexColour = remember(kiosk) { mutableStateOf(kiosk.duplexColour) }
    val maxCopies = remember(kiosk) { mutableStateOf(kiosk.maxCopies.toString()) }
    val draft = remember(kiosk) { mutableStateOf(kiosk.economy) }
    AlertDialog(
        onDismiss,
        {
            SettingsSwitchLambda(name.value.isNotBlank(), !enabled, bw.value.toDoubleOrNull(), maxCopies.value.toIntOrNull(),
                colour.value.toDoubleOrNull(), onSave, name, colourOn, duplexBw, duplexColour, draft).invoke(currentComposer, 0)
        },
        dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
        title = { Text(kiosk.name) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                PrintSettingsScreen(name, bw, colourOn, colour, duplexBw, duplexColour, draft, maxCopies).invoke(currentComposer, 0)
            }
        },
    )
}

/** The shop details editor; Save hands onSave the PATCH body of /api/owner/shops/{id}. */
@Composable
fun ContactEditor(shop: app.api.Shop, enabled: Boolean, onDismiss: () -> Unit, onSave: (JSONObject) -> Unit) {
    val name = remember(shop) { mutableStateOf(shop.name ?: "") }
    val city = remember(shop) { mutableStateOf(shop.city ?: "") }
    val address = remember(shop) { mutableStateOf(shop.address ?: "") }
    val phone = remember(shop) { mutableStateOf(shop.phone ?: "") }
    AlertDialog(
        onDismiss,
        {
            TextButton({ SettingsJsonBuilder(onSave, name, city, address, phone, 0).invoke() }, enabled = enabled && name.value.isNotBlank()) { Text("Save") }
        },
        dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
        title = { Text("Shop details") },
        text = { ShopFormContent(name, city, address, phone, 1).invoke(currentComposer, 0) },
    )
}

/** The pair code for a tablet, grouped in threes, with the kiosk it is for (KioskScreenLambda 3). */
@Composable
fun PairCodeDialog(code: String?, kioskName: String?, onDismiss: () -> Unit) {
    AlertDialog(
        onDismiss,
        { Button(onDismiss) { PairingComposables.pairingIcon.invoke(this, currentComposer, 0) } },
        title = { PairingComposables.pairingProgress.invoke(currentComposer, 0) },
        text = { KioskScreenLambda(3, code, kioskName).invoke(currentComposer, 0) },
    )
}

/** A switch state read as a flag; an unset state counts as off. */
fun readFlag(state: MutableState<*>): Boolean = state.value == true

/** OrderList over the shop's kiosks; PinSubmitAction pairs the device, clears open and runs onKiosk. */
@Composable
private fun SetUpHereDialog(vm: AppViewModel, state: OwnerState, open: MutableState<Boolean>, onKiosk: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    OrderList(state.shopKiosks() as List<OwnerKiosk>, !state.busy, { open.value = false }) { kiosk, pin ->
        PinSubmitAction(vm, onKiosk, open, 0).invoke(kiosk, pin)
    }
}

/** The add-kiosk dialog: a name for the new kiosk, handed to onAdd. */
@Composable
fun ConfirmBar(onDismiss: () -> Unit, onAdd: (String) -> Unit) {
    val name = remember { mutableStateOf("") }
    AlertDialog(
        onDismiss,
        { TextButton({ onAdd(name.value.trim()) }, enabled = name.value.isNotBlank()) { Text("Add") } },
        dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
        title = { LabelContent2.addKioskLabel.invoke(currentComposer, 0) },
        text = { OutlinedTextField(name.value, { name.value = it }, label = { Text("Name") }, singleLine = true) },
    )
}

/**
 * The set-up-here dialog: which of the shop's kiosks this device becomes and the 4-digit staff PIN
 * that guards its settings; PinSubmitContent's "Start kiosk" hands onSubmit the kiosk and the PIN.
 */
@Composable
fun OrderList(kiosks: List<OwnerKiosk>, enabled: Boolean, onDismiss: () -> Unit, onSubmit: (OwnerKiosk, String) -> Unit) {
    val chosen = remember(kiosks) { mutableStateOf(kiosks.firstOrNull()) }
    val pin = remember { mutableStateOf("") }
    AlertDialog(
        onDismiss,
        {
            @Suppress("UNCHECKED_CAST")
            PinSubmitContent(!enabled, onSubmit as Function2<String, OwnerKiosk, Unit>, chosen, pin).invoke(currentComposer, 0)
        },
        dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
        title = { LabelContent2.setUpKioskLabel.invoke(currentComposer, 0) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                kiosks.forEach { kiosk ->
                    Row(Modifier.fillMaxWidth().clickable { chosen.value = kiosk }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(chosen.value == kiosk, { chosen.value = kiosk })
                        Text(kiosk.name)
                    }
                }
                OutlinedTextField(pin.value, { v -> pin.value = v.filter { it.isDigit() }.take(4) }, label = { LabelContent2.staffPinLabel.invoke(currentComposer, 0) }, singleLine = true)
            }
        },
    )
}

/** A small chip with an icon and a label. */
@Composable
fun Chip(icon: ImageVector, label: String, onClick: () -> Unit) {
    AssistChip(onClick, { Text(label) }, leadingIcon = { Icon(icon, null) })
}
