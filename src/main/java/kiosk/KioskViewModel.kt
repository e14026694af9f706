/*
 * Runs a paired print kiosk and keeps everything the screens show in one `uiState` flow, which
 * every method reads and replaces through `update`. When a token is stored, three loops run under
 * `monitorJob`: the heartbeat, job polling and payment QR polling. `processJobs` holds `printLock`
 * and prints each job through `printJob`, which runs `PrintFileJob`: it opens the target for the
 * job's colour with `openTarget`, confirms the job, downloads the file, prints and then releases
 * the target. Results are saved as unsent before they are reported and cleared once delivered,
 * and `sendUnsentResults` retries them.
 * Printer setup stores one URL per slot (0 or 1), calls `forgetOldPrinter` and launches
 * `checkPrinter`, which fills in capabilities, a status or a cached `Diagnosis`.
 */
package kiosk

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.Heartbeat
import app.api.JobException
import app.api.Job
import app.api.KioskQr
import app.api.PinOk
import app.api.Released
import app.api.SecurePrefs
import app.codec.IppException
import app.codec.PrinterCaps
import app.codec.PrinterCredentials
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job as CoroutineJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.jvm.internal.Ref
import app.kiosk.Diagnosis
import app.kiosk.PrintException
import app.kiosk.PrinterRole
import app.kiosk.RawSocketPrinter
import app.net.NetUtils
import app.printer.PrintHelper
import app.print.http.PrinterBusyException
import app.print.http.IppPrinter
import app.print.http.UsbPermissionReceiver
import app.print.http.UsbNotFoundException
import app.print.http.UsbPrinters
import app.print.http.NonIppPrinter
import app.printer2.BuildPrinterStatusAction
import app.printer2.BusyState
import app.printer2.DataLoadLambda
import app.printer2.DirectPrinter
import app.printer2.DoneState
import app.printer2.FailedState
import app.printer2.FetchJobsAction
import app.printer2.FetchLambda
import app.printer2.FetchQrCoroutine
import app.printer2.IppConnection
import app.printer2.LoadPagesJob
import app.printer2.PrinterHost
import app.printer2.PrinterInfo
import app.printer2.PrintStateCollector
import app.printer2.PrintTestPageAction
import app.printer2.AcknowledgeQrTask
import app.printer2.PrintingState
import app.printer2.PrintFileJob
import app.printer2.RefreshAfterDelay
import app.printer2.ReleaseDeviceCall
import app.printer2.SetupTab
import app.printer2.TestPageTask
import app.printer2.UpdatePrinterStatus
import app.printer2.UsbTestJob
import app.printer2.UiState
import app.printer2.UpdateShopLambda
import app.printer2.VerifyCodeCoroutine
import app.printer2.copy

/**
 * State holder for the kiosk screens: pairing, printer setup and the cloud print queue.
 * The UI reads one immutable [UiState].
 */
class KioskViewModel(app: Application) : AndroidViewModel(app) {

    private var pairingJob: CoroutineJob? = null
    /**
     * Timer that clears the current overlay; `showOverlay` cancels it before starting a new one,
     * so only the newest overlay's timer runs.
     */
    private var overlayJob: CoroutineJob? = null
    /**
     * Set by `onQrPaid`; `pollPayments` ignores a QR with this id until `qrHoldUntil`, which is 10
     * seconds after the payment was seen.
     */
    private var lastQrId: String? = null
    private var qrHoldUntil: Long = 0L

    @JvmField
    val prefs = SecurePrefs(app)
    /**
     * Server and token are passed as lambdas and read on each call, so a server or token saved or
     * cleared later is used by the next request; the device id is passed only when non-blank,
     * otherwise null.
     */
    @JvmField
    val client = ApiClient(
        { prefs.server },
        { prefs.token },
        Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)?.takeIf { it.isNotBlank() },
    )
    internal val cache = PrintHelper(0, app.cacheDir)
    /**
     * One `UsbPrinters` is shared by all view model instances; the second null check inside the
     * lock on the companion means two racing callers still create only one.
     */
    @JvmField
    internal val usb: UsbPrinters = UsbPrinters.instance ?: synchronized(UsbPrinters::class.java) {
        UsbPrinters.instance ?: UsbPrinters(app.applicationContext).also { UsbPrinters.instance = it }
    }
    /**
     * Held by `processJobs` for a whole print run; `pollJobs` and `checkPrinter` read `isLocked`
     * so they don't start a second run or reopen a USB printer a job may be using.
     */
    private val printLock = Mutex()
    val appVersion = "1.1.3"

    /**
     * The screen depends only on whether a token is stored; URLs, roles (defaulting to "all" and
     * "colour"), logins and flags come from preferences, so saved settings show before any printer
     * check runs.
     */
    @JvmField
    val uiState = MutableStateFlow(
        // UiState's starting constructor takes these fields in this order (no pair error), then
        // two masks of fields to leave at their defaults: none.
        UiState(
            if (prefs.token != null) SetupTab.Kiosk else SetupTab.Pair,
            null,
            prefs.kiosk,
            prefs.prefs.getString("printer_url", null),
            PrinterRole.fromKey(prefs.prefs.getString("printer_role", "all") ?: "all"),
            prefs.prefs.getString("printer2_url", null),
            PrinterRole.fromKey(prefs.prefs.getString("printer2_role", "colour") ?: "colour"),
            prefs.getPrinter(0)?.user,
            prefs.getPrinter(1)?.user,
            prefs.isDryRun(),
            prefs.prefs.getBoolean("prefer_raster", false),
            prefs.getTurnBack(0),
            prefs.getTurnBack(1),
            prefs.getLastFirst(0),
            prefs.getLastFirst(1),
            prefs.prefs.getString("login_block_0", null),
            prefs.prefs.getString("login_block_1", null),
            0,
            0,
        )
    )
    val state: StateFlow<UiState> = uiState.asStateFlow()

    internal var monitorJob: CoroutineJob? = null

    /**
     * The loops start only when paired and are children of `monitorJob`, so cancelling that one
     * job in `unpair` stops all three; printers are checked even when unpaired.
     */
    init {
        if (prefs.token != null) {
            monitorJob?.cancel()
            monitorJob = viewModelScope.launch {
                launch { pollHeartbeat() }
                launch { pollJobs() }
                launch { pollPayments() }
            }
        }
        viewModelScope.launch { checkPrinters() }
        // Login blocks are saved as they change, so the next start shows them at once.
        viewModelScope.launch { PrintStateCollector(this@KioskViewModel).collectState() }
    }

    // Printer URLs whose diagnosis is running, and recent diagnoses by URL with the time they were made.
    internal val diagnosing: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())
    /**
     * `add` on `diagnosing` returns false while a run for that URL is in progress, so at most one
     * `Diagnosis.find` runs per URL; the Long here is the time the diagnosis finished.
     */
    internal val diagnoses = ConcurrentHashMap<String, Pair<Long, Diagnosis>>()

    /**
     * Prints a test page on the slot's printer through `TestPageTask` (its first flag is the
     * two-sided test, its second the page-order test), which shows how it went.
     */
    fun printTestPage(slot: Int, pageOrder: Boolean = false, duplex: Boolean = false) {
        viewModelScope.launch { TestPageTask(this@KioskViewModel, slot, duplex, pageOrder).run() }
    }

    /** Heartbeat loop: checks the printers, reports to the cloud and unpairs when the server rejects the tablet. */
    internal suspend fun pollHeartbeat() {
        // Each round checks both printers, sends the heartbeat, then waits 15 seconds if the last
        // heartbeat worked or 5 seconds if it failed.
        while (viewModelScope.isActive) {
            checkPrinters()
            val current = uiState.value
            try {
                // The heartbeat carries the state snapshot taken just before the call, so status
                // changes during the request go out on the next round.
                val heartbeat = withContext(Dispatchers.IO, BuildPrinterStatusAction(current, this@KioskViewModel, null) as suspend CoroutineScope.() -> Heartbeat)
                prefs.kiosk = heartbeat.kiosk
                // When the server no longer allows test mode, the stored dry-run flag is switched
                // off, so the next `printJob` prints for real; `testMode` below is read again from
                // prefs.
                if (!heartbeat.testModeAllowed && prefs.isDryRun()) {
                    prefs.prefs.edit().putBoolean("dry_run", false).apply()
                }
                uiState.update {
                    it.copy(
                        kiosk = heartbeat.kiosk,
                        bwPaise = heartbeat.bwPaise,
                        colourPaise = heartbeat.colourPaise,
                        accepting = heartbeat.isAccepting,
                        serverOnline = true,
                        dryRun = prefs.isDryRun(),
                        testModeAllowed = heartbeat.testModeAllowed,
                        qrWatch = heartbeat.qrWatch,
                        releaseWatch = heartbeat.releaseWatch,
                        screenMode = heartbeat.screenMode,
                        updateRequired = heartbeat.updateRequired,
                    )
                }
                // Unsent results are retried only after a heartbeat succeeded, when the server is
                // known to answer.
                sendUnsentResults()
            } catch (e: JobException) {
                // A 401 means the token is no longer accepted, and the reason picks the message;
                // `unpair` cancels `monitorJob`, which includes this loop, and `return` ends it at
                // once. Other API errors only mark the kiosk offline.
                if (e.code == 401) {
                    val message = when (e.reason) {
                        "kiosk_disconnected" ->
                            "The shop disconnected this tablet. Pair it again with a new code to use it."
                        "other_device", "kiosk_moved" ->
                            "This kiosk is now set up on another tablet. One kiosk works on one tablet. If this is unexpected, contact the shop owner."
                        else -> "This tablet is no longer connected. Pair it again with a new code."
                    }
                    unpair(message)
                    return
                }
                uiState.update { it.copy(serverOnline = false) }
            } catch (e: Exception) {
                uiState.update { it.copy(serverOnline = false) }
            }
            delay(if (uiState.value.serverOnline) 15000L else 5000L)
        }
    }

    /** Looks for jobs every 3 seconds when the server says some are waiting, else every 20 seconds. */
    internal suspend fun pollJobs() {
        // `waited` grows by 3000 each tick. When jobs are waiting, a run starts on the next tick;
        // otherwise it starts on the 7th tick, because 6 × 3000 = 18000 is below 20000 and 21000
        // is not, so about every 21 seconds.
        var waited = 0L
        while (viewModelScope.isActive) {
            delay(3000L)
            waited += 3000L
            val current = uiState.value
            if (current.releaseWatch || waited >= 20000L) {
                // The run is skipped when another one holds `printLock` or the kiosk is offline,
                // but `waited` is still reset, so the 20-second window starts over.
                if (!printLock.isLocked && current.serverOnline) {
                    waited = 0L
                    processJobs(null)
                }
                waited = 0L
            }
        }
    }

    /**
     * Every 3 seconds, while the kiosk screen shows and the server answers, asks the server for
     * the current payment QR.
     */
    internal suspend fun pollPayments() {
        while (viewModelScope.isActive) {
            delay(3000L)
            val current = uiState.value
            if (current.screen != SetupTab.Kiosk || !current.serverOnline) continue
            val pending = current.qr
            // `&&` binds tighter than `||`: the poll is skipped when payments are off or an
            // overlay is showing, but only when no QR is pending, so a pending QR is always
            // followed up.
            if (!current.qrWatch && pending == null || current.overlay != null && pending == null) continue
            // A failed fetch is ignored and tried again on the next tick.
            val qr = try {
                withContext(Dispatchers.IO, FetchQrCoroutine(this@KioskViewModel, null) as suspend CoroutineScope.() -> KioskQr?)
            } catch (e: Exception) {
                continue
            }
            // A QR that was just paid is held back for a while so it is not handled twice.
            if (qr != null && (qr.orderId != lastQrId || System.currentTimeMillis() >= qrHoldUntil)) {
                if (qr.paid) {
                    onQrPaid(qr)
                    continue
                }
                // An unpaid QR is shown only when it has a pay link; one without a link leaves the
                // state as it is.
                if (qr.upi != null) {
                    uiState.update { it.copy(qr = qr) }
                }
                continue
            }
            // No QR, or one still held back, clears the shown QR; the state object is returned
            // unchanged when there is nothing to clear.
            uiState.update { if (it.qr != null) it.copy(qr = null) else it }
        }
    }

    internal fun openTarget(url: String?, slot: Int): PrinterInfo {
        if (url != null && url.startsWith("usb://", ignoreCase = true)) {
            val connection = usb.acquire(url)
            try {
                return when (connection) {
                    is IppPrinter -> {
                        val (printer, caps) = UsbPrinters.openIpp(connection, prefs.getPrinter(slot)) as Pair<app.codec.IppConnection, PrinterCaps>
                        IppConnection(printer, caps, connection)
                    }
                    is NonIppPrinter -> DirectPrinter(connection.handler, connection.handler.getPrinterStatus(), connection)
                }
            } catch (e: Exception) {
                usb.returnConnection(connection)
                throw e
            }
        }
        if (RawSocketPrinter.isSocketUrl(url)) {
            val printer = RawSocketPrinter(url!!)
            return DirectPrinter(printer, printer.getPrinterInfo(), null)
        }
        val printer = app.codec.IppConnection(url, prefs.getPrinter(slot))
        return IppConnection(printer, printer.findPrinter(), null)
    }

    /**
     * Slot 0 writes the first printer's fields; any other slot number writes the second printer's.
     */
    private fun setPrinterStatus(slot: Int, caps: PrinterCaps?, status: String?, url: String?) {
        uiState.update {
            if (slot == 0) {
                it.copy(printer = caps, printerError = status, printerUrl = url)
            } else {
                it.copy(printer2 = caps, printer2Error = status, printer2Url = url)
            }
        }
    }

    /**
     * Cancels the loops, clears the token and kiosk, and replaces the whole state: only the
     * printer URLs, roles and test mode carry over, while everything else takes `UiState`'s starting
     * defaults.
     */
    fun unpair(message: String?) {
        monitorJob?.cancel()
        prefs.token = null
        prefs.kiosk = null
        uiState.update {
            val preferences = prefs.prefs
            // Logins, flags and login blocks are passed as null or false, and both masks as 0.
            UiState(
                SetupTab.Pair,
                message,
                null,
                preferences.getString("printer_url", null),
                PrinterRole.fromKey(preferences.getString("printer_role", "all") ?: "all"),
                preferences.getString("printer2_url", null),
                PrinterRole.fromKey(preferences.getString("printer2_role", "colour") ?: "colour"),
                null, null,
                prefs.isDryRun(),
                false, false, false, null, null, null, null, 0, 0,
            )
        }
    }

    /**
     * Any slot other than 0 reads the second printer's URL.
     */
    fun printerUrl(slot: Int): String? {
        if (slot == 0) {
            return prefs.prefs.getString("printer_url", null)
        }
        return prefs.prefs.getString("printer2_url", null)
    }

    /**
     * Without permission, this asks the system for USB access; the callback calls this method
     * again with `allowed` set once access is granted, and a denial or a missing device
     * changes nothing beyond the prompt message.
     */
    fun selectUsbPrinter(slot: Int, printer: app.print.http.PrinterInfo) {
        if (!printer.allowed) {
            uiState.update {
                it.copy(message = "Tap Allow in the box that appears. Tick \"Always open Inkwell\" if it's there, so it stays allowed after unplugging.")
            }
            val callback: (Boolean) -> Unit = { granted ->
                if (granted) selectUsbPrinter(slot, printer.copy(allowed = true))
            }
            val manager = usb.usbManager
            if (manager == null) {
                callback(false)
                return
            }
            val device = usb.findDevice(printer.url)
            if (device == null) {
                callback(false)
                return
            }
            if (manager.hasPermission(device)) {
                callback(true)
                return
            }
            // The receiver gets the permission broadcast and runs the callback. It is registered
            // as not exported, and the intent is limited to this package. From API 31 the pending
            // intent must be mutable so the system can add the device and grant extras.
            val receiver = UsbPermissionReceiver(device, callback, manager, usb)
            val filter = IntentFilter("example.inkwell.kiosk.USB_PERMISSION")
            val context = usb.context
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
            val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
            manager.requestPermission(
                device,
                PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent("example.inkwell.kiosk.USB_PERMISSION").setPackage(context.packageName),
                    flags,
                ),
            )
            return
        }
        // Branches on the kind's position in its enum: 0 saves the URL at once, 1 and 3 send a test
        // page (`UsbTestJob`) and offer the printer as a candidate for `confirmFallback`, and 2 is
        // refused with a message.
        when (printer.kind.ordinal) {
            0 -> {
                setPrinterUrl(printer.url, slot)
                uiState.update {
                    it.copy(
                        message = "Saved. " + printer.name + " prints over the USB cable. Print a test page to check.",
                    )
                }
            }
            1, 3 -> viewModelScope.launch { UsbTestJob(this@KioskViewModel, slot, printer)() }
            2 -> uiState.update {
                it.copy(
                    message = printer.name +
                        " needs its maker's computer driver, so it can't print from a tablet over USB. Connect it by Wi-Fi or network cable instead, or use a printer that supports AirPrint or Mopria.",
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Tells the server a job was taken, retrying with backoff; keeps it locally when the server can't be reached. */
    suspend fun confirmJob(job: Job) {
        // Makes up to 4 attempts. Success clears the local record of the unconfirmed job, and a
        // 4xx clears it and throws with `rejected` set to true. Any other error waits and retries.
        var backoff = 1000L
        val attempts = 4
        var attempt = 0
        while (attempt < attempts) {
            try {
                withContext(Dispatchers.IO, PrintTestPageAction(this@KioskViewModel, job, null) as suspend CoroutineScope.() -> Unit)
                prefs.removeUnconfirmedJob(job.id)
                return
            } catch (e: JobException) {
                if (e.code in 400..499) {
                    prefs.removeUnconfirmedJob(job.id)
                    throw ConfirmFailedException(true)
                }
            } catch (e: Exception) {
            }
            delay(backoff)
            // The waits are 1, 2, 4 and then 8 seconds, capped at 8; a wait also follows the last
            // failed attempt, so giving up takes about 15 seconds.
            backoff = minOf(backoff * 2, 8000L)
            attempt++
        }
        val preferences = prefs.prefs
        // If the stored JSON can't be parsed, a fresh object is used and the earlier entries are
        // dropped.
        val saved = runCatching {
            JSONObject(preferences.getString("unconfirmed_jobs", "{}") ?: "{}")
        }.getOrNull() ?: JSONObject()
        val entry = JSONObject().put("s", job.shortId).put("p", job.pages).put("c", job.copies)
            .put("col", job.colour).put("d", job.duplex).put("sh", job.sheets).put("e", job.economy)
        saved.put(job.id, entry)
        // `commit` writes synchronously, so the saved job is on disk before the exception reaches
        // `printJob`.
        preferences.edit().putString("unconfirmed_jobs", saved.toString()).commit()
        throw ConfirmFailedException(false)
    }

    fun clearCode() {
        uiState.update { it.copy(code = "", codeError = null) }
    }

    /** The staff PIN opens Settings; a wrong PIN changes nothing here. */
    fun unlock(pin: String) {
        if (SecurePrefs.checkPin(prefs, pin) is PinOk) {
            uiState.update { it.copy(screen = SetupTab.Settings, message = null) }
        }
    }

    /** A USB device was attached: reloads the USB list while it shows, then checks both printers. */
    suspend fun reconnectPrinter() = LoadPagesJob(this)()

    /**
     * Keypad: a digit is taken only while no overlay shows and the code is under six digits; each
     * one restarts the 45-second timer that clears the code. Six digits are checked at once when
     * the kiosk can print, else the reason is shown.
     */
    fun digit(c: Char) {
        val state = uiState.value
        if (state.overlay != null || state.code.length >= 6) return
        uiState.update { it.copy(code = it.code + c, codeError = null) }
        overlayJob?.cancel()
        overlayJob = viewModelScope.launch { RefreshAfterDelay(this@KioskViewModel).run() }
        val current = uiState.value
        if (current.code.length == 6 && current.overlay == null) {
            if (!current.canTakeJobs()) {
                uiState.update { it.copy(codeError = "This kiosk can't print right now. " + current.statusMessage() + ".") }
            } else {
                viewModelScope.launch(block = VerifyCodeCoroutine(this, current.code))
            }
        }
    }

    fun backspace() {
        uiState.update { it.copy(code = it.code.dropLast(1), codeError = null) }
    }

    /** Only a progress or failure overlay can be closed by the customer. */
    fun dismissOverlay() {
        uiState.update { if (it.overlay is PrintingState || it.overlay is FailedState) it.copy(overlay = null) else it }
    }

    /** Hides the shown payment QR, holds it back for 10 seconds and tells the server. */
    fun cancelQr() {
        val qr = uiState.value.qr ?: return
        lastQrId = qr.orderId
        qrHoldUntil = System.currentTimeMillis() + 10000
        uiState.update { it.copy(qr = null) }
        viewModelScope.launch { AcknowledgeQrTask(this@KioskViewModel, qr).run() }
    }

    fun closeSettings() {
        uiState.update { it.copy(screen = if (prefs.token != null) SetupTab.Kiosk else SetupTab.Pair, found = emptyList<Any>(), message = null) }
    }

    /** Test mode can be switched on only while the server allows it; off always works. */
    fun setDryRun(enabled: Boolean) {
        if (enabled && !uiState.value.testModeAllowed) return
        prefs.prefs.edit().putBoolean("dry_run", enabled).apply()
        uiState.update { it.copy(dryRun = enabled) }
    }

    fun setPreferRaster(enabled: Boolean) {
        prefs.prefs.edit().putBoolean("prefer_raster", enabled).apply()
        uiState.update { it.copy(preferRaster = enabled) }
    }

    /**
     * Reports a step of a job ("printing" with timings, "paused" with its reason and the pages
     * printed so far, "resumed"); a failure is ignored.
     */
    suspend fun postJobEvent(jobId: String, status: String, reason: String? = null, pageCount: Int? = null, detail: Map<String, Any?>? = null) {
        runCatching { withContext(Dispatchers.IO) { client.reportJob(jobId, status, null, null, detail, reason, pageCount) } }
    }

    fun confirmFallback(slot: Int, accept: Boolean) {
        val current = uiState.value
        val url = if (current.rawCheck == slot) {
            current.pendingUrl ?: current.rawHost?.let { "socket://" + it + ":9100" }
        } else {
            null
        }
        val isUsb = url != null && url.startsWith("usb://", ignoreCase = true)
        if (accept && url != null) {
            forgetOldPrinter(url, slot)
            if (slot == 0) {
                prefs.prefs.edit().putString("printer_url", url).apply()
            } else {
                prefs.setPrinter2Url(url)
            }
            // All cached diagnoses are dropped, for both slots, before the new printer is checked.
            diagnoses.clear()
            uiState.update {
                val saved = it.copy(
                    message = if (isUsb) "Saved. This printer now prints over the USB cable."
                    else "Saved. This printer now prints using port 9100.",
                    rawCheck = null,
                    rawHost = null,
                    pendingUrl = null,
                )
                if (slot == 0) {
                    saved.copy(printer = null, printerError = "Checking\u2026", printerUrl = url, diag1 = null, loginBlock1 = null)
                } else {
                    saved.copy(printer2 = null, printer2Error = "Checking\u2026", printer2Url = url, diag2 = null, loginBlock2 = null)
                }
            }
            viewModelScope.launch { checkPrinter(slot) }
            return
        }
        // A declined USB candidate is forgotten unless one of the slots still uses it; `isUsb`
        // already implies `url` is non-null.
        if (isUsb && url != printerUrl(0) && url != printerUrl(1)) {
            usb.release(url!!)
        }
        uiState.update {
            it.copy(
                message = if (isUsb) "Not saved. This printer doesn't understand the pages Inkwell sends over USB. Connect it by Wi-Fi or network cable instead."
                else "Not saved. This printer needs IPP printing switched on in its network settings (Konica Minolta: Utility \u2192 Administrator \u2192 Network \u2192 IPP Setting. Canon: Settings/Registration \u2192 Network \u2192 TCP/IP \u2192 IPP Print Settings).",
                rawCheck = null,
                pendingUrl = null,
            )
        }
    }

    /** Prints the locally saved jobs, then keeps fetching and printing jobs from the server; [job] is used when the first fetch fails. */
    suspend fun processJobs(job: Job?) {
        // Suspends until any other run finishes, so two runs never print at the same time. Jobs
        // stored locally print first, and the first one that returns false ends the run.
        printLock.lock()
        try {
            for (saved in prefs.unconfirmedJobs) {
                if (!printJob(saved as Job)) return
            }
            var first = true
            while (viewModelScope.isActive) {
                val fetched = runCatching { withContext(Dispatchers.IO, FetchJobsAction(this, null) as suspend CoroutineScope.() -> List<Job>) }.getOrNull()
                // Takes the first job the server returns. Only when the very first fetch failed is
                // the passed `job` used instead. An empty list, or a failed later fetch, ends the
                // run. For example, `onQrPaid` passes the job found by code, and it prints only if
                // the server's queue can't be read.
                val next = fetched?.firstOrNull() ?: (if (first && fetched == null) job else null) ?: return
                first = false
                // After printing a fallback job, `fetched` is null, so the run stops rather than
                // fetching again.
                if (!printJob(next) || fetched == null) return
            }
        } finally {
            printLock.unlock()
        }
    }

    /**
     * Returns true when the run may go on (the result was delivered, or the server rejected the
     * confirmation), and false when the server couldn't be reached.
     */
    suspend fun printJob(job: Job): Boolean {
        val context = getApplication<Application>()
        uiState.update { it.copy(overlay = PrintingState(job.pages, job.copies, false)) }
        // The PDF is named by job id in the cache directory and is deleted in `finally`, whatever
        // the outcome.
        val file = File(context.cacheDir, "order-" + job.id + ".pdf")
        val slot = Ref.ObjectRef<Int?>()
        // Read once here so the reported result matches this decision; the branch below reads the
        // flag again from prefs.
        val dryRun = prefs.isDryRun()
        var sides: Int? = null
        var message: String? = null
        try {
            // A real print picks the slot for the job's colour and sends the pages there. `slot`
            // is set before the target opens, so a login failure marks that slot; with no slot
            // ready it stays null and the login check below is skipped.
            if (!prefs.isDryRun()) {
                withContext(Dispatchers.IO) { PrintFileJob(this@KioskViewModel, job, slot, file)(this) }
            } else {
                // In test mode nothing is downloaded or printed: the job is confirmed, the
                // progress overlay is marked as a test, and the method waits 3 seconds.
                confirmJob(job)
                uiState.update { it.copy(overlay = PrintingState(job.pages, job.copies, true)) }
                delay(3000L)
            }
        } catch (e: ConfirmFailedException) {
            file.delete()
            var handled = false
            if (e.rejected) {
                uiState.update { if (it.overlay is PrintingState) it.copy(overlay = null) else it }
                handled = true
            } else {
                showOverlay(BusyState("No internet right now. Your print will start as soon as it's back."), 8000L)
            }
            return handled
        } catch (e: Exception) {
            // `PrintException` carries how many sides printed before the failure in its code;
            // other exceptions contribute only their message.
            val failure = e as? PrintException
            sides = failure?.code
            message = failure?.message ?: e.message ?: "Unknown error"
        } catch (e: OutOfMemoryError) {
            Log.e("Inkwell", "out of memory printing " + job.id, e)
            System.gc()
            message = "File too large for this printer's raster mode"
            sides = null
        } finally {
            file.delete()
        }
        if (message != null) {
            val failedSlot = slot.element
            if (failedSlot != null) {
                // Failure texts about logins, matched case-insensitively as substrings, set the
                // failing slot's login banner.
                val lower = message.lowercase()
                if (lower.contains("asks for a login") || lower.contains("refused the login") ||
                    lower.contains("refused this user") || lower.contains("login type the app") ||
                    lower.contains("sends its password unencrypted")
                ) {
                    val text = "It asks for a login. Shop: add it in Settings \u2192 Printer login, or switch the login off on the printer."
                    uiState.update {
                        if (failedSlot == 0) it.copy(loginBlock1 = text) else it.copy(loginBlock2 = text)
                    }
                }
            }
            // The result is saved as unsent before reporting, so it survives if the app stops; it
            // is cleared on delivery, and otherwise `sendUnsentResults` retries it later.
            prefs.saveUnsentResult(job.id, "failed", message, sides, false)
            // 12 attempts wait 1, 2, 4, 8 and 16 seconds, then 30 seconds seven times, about 241
            // seconds in all before giving up.
            val reported = reportResult(job.id, "failed", message, attempts = 12, sides = sides)
            if (reported) {
                prefs.removeUnsentResult(job.id)
            }
            // For example, 5 pages × 2 copies = 10: a `sides` of 4 gives "4 of 10 pages printed";
            // null, 0, or 10 and above give the general refund message.
            val total = job.pages * job.copies
            val text = if (sides != null && sides > 0 && sides < total) {
                "$sides of $total pages printed before the printer stopped. The rest will be refunded automatically."
            } else {
                "Sorry, the print failed. Your money will be refunded automatically."
            }
            showOverlay(FailedState(text), 15000L)
            return reported
        }
        // The dry-run flag is stored with the unsent result and sent as an extra, so a retried
        // report keeps it.
        prefs.saveUnsentResult(job.id, "printed", null, null, dryRun)
        val extra = if (dryRun) mapOf("dryRun" to true) else null
        val reported = reportResult(job.id, "printed", attempts = 12, extra = extra)
        if (reported) {
            prefs.removeUnsentResult(job.id)
        }
        showOverlay(DoneState.INSTANCE, 8000L)
        return reported
    }

    /**
     * Returns at once when the QR has no code. It holds the QR back for 10 seconds, shows it as
     * paid for 1.5 seconds, acknowledges it (a failure is ignored), then either starts printing or
     * tells the customer to enter the code later.
     */
    suspend fun onQrPaid(qr: KioskQr) {
        val code = qr.code ?: return
        lastQrId = qr.orderId
        qrHoldUntil = System.currentTimeMillis() + 10000
        uiState.update { it.copy(qr = qr) }
        delay(1500L)
        AcknowledgeQrTask(this@KioskViewModel, qr).run()
        val current = uiState.value
        if (current.canTakeJobs() && current.overlay == null) {
            uiState.update { it.copy(qr = null) }
            viewModelScope.launch {
                // The job looked up by code becomes the fallback `processJobs` uses when its first
                // queue fetch fails.
                val released = runCatching { withContext(Dispatchers.IO, ReleaseDeviceCall(this@KioskViewModel, code, null) as suspend CoroutineScope.() -> Released) }.getOrNull() ?: return@launch
                processJobs(Job(released.orderId, "", released.pages, released.copies, released.colour, released.duplex, released.sheets, false, false))
            }
        } else {
            uiState.update {
                it.copy(
                    codeError = "Paid. Your code is on your phone: enter it here when the printer is ready.",
                    qr = null,
                )
            }
        }
    }

    /**
     * A null URL clears the slot. USB printers are opened and released to read their capabilities,
     * socket printers are asked over port 9100, and anything else is treated as IPP.
     */
    suspend fun checkPrinter(slot: Int) {
        val url = printerUrl(slot)
        if (url == null) {
            setPrinterStatus(slot, null, null, null)
            return
        }
        if (url.startsWith("usb://", ignoreCase = true)) {
            // While a job prints, a printer that already answered is not opened again.
            if (printLock.isLocked) {
                val current = uiState.value
                // While a job holds `printLock`, a USB printer whose capabilities are already
                // known is not reopened; its last status stays.
                if ((if (slot == 0) current.printer else current.printer2) != null) return
            }
            try {
                val target = withContext(Dispatchers.IO) { openTarget(url, slot) }
                releaseTarget(target)
                setPrinterStatus(slot, target.caps, null, url)
            } catch (e: PrinterBusyException) {
                return
            } catch (e: Exception) {
                Log.w("Inkwell", "USB printer check failed: $url", e)
                // Known printer errors show their own message; any other error also makes
                // `UsbPrinters` forget the URL and shows a generic "doesn't answer" message.
                val known = e is UsbNotFoundException || e is IppException
                if (!known) {
                    usb.release(url)
                }
                setPrinterStatus(
                    slot,
                    null,
                    if (!known) "The USB printer doesn't answer: " + e.message + ". Check it is switched on." else e.message,
                    url,
                )
            }
            return
        }
        if (RawSocketPrinter.isSocketUrl(url)) {
            try {
                val caps = withContext(Dispatchers.IO, FetchLambda(url, null) as suspend CoroutineScope.() -> PrinterCaps)
                setPrinterStatus(slot, caps, null, url)
            } catch (e: Exception) {
                setPrinterStatus(
                    slot,
                    null,
                    "Can't reach the printer at " + RawSocketPrinter.hostOf(url) + " (port 9100). Check it is switched on and on the same Wi-Fi.",
                    url,
                )
            }
            return
        }
        try {
            val printer = app.codec.IppConnection(url, prefs.getPrinter(slot))
            val caps = withContext(Dispatchers.IO, DataLoadLambda(printer, null) as suspend CoroutineScope.() -> PrinterCaps)
            // The printer may answer at a different URL than the one configured; that URL is
            // stored and shown, so later opens use it.
            val resolved = printer.printerUri()
            if (resolved != url) {
                if (slot == 0) {
                    prefs.prefs.edit().putString("printer_url", resolved).apply()
                } else {
                    prefs.setPrinter2Url(resolved)
                }
            }
            // The cached diagnosis is removed under the configured URL, the key it was stored
            // under when checks failed.
            diagnoses.remove(url)
            uiState.update { if (slot == 0) it.copy(diag1 = null) else it.copy(diag2 = null) }
            setPrinterStatus(slot, caps, null, resolved)
        } catch (error: Exception) {
            Log.w("Inkwell", "printer check failed: $url", error)
            val now = System.currentTimeMillis()
            // A diagnosis is reused for 10 minutes.
            var diagnosis = diagnoses[url]?.takeIf { now - it.first < 600000L }?.second
            // With no diagnosis from the last 10 minutes and none running, one starts in the
            // background; when it finishes it fills the cache and the slot's state (unless the slot
            // has another printer by then), and `finally` frees the URL even when it throws.
            if (diagnosis == null && diagnosing.add(url)) {
                viewModelScope.launch {
                    try {
                        UpdatePrinterStatus(this@KioskViewModel, url, slot, error)()
                    } finally {
                        diagnosing.remove(url)
                    }
                }
            }
            if (diagnosis != null) {
                val known = diagnosis
                uiState.update { if (slot == 0) it.copy(diag1 = known) else it.copy(diag2 = known) }
            }
            // Without a cached result, whatever diagnosis the slot already shows is used, which
            // may come from an earlier run.
            if (diagnosis == null) {
                val current = uiState.value
                diagnosis = if (slot == 0) current.diag1 else current.diag2
            }
            // Message order: the diagnosis, then an `IppException` message, then a
            // generic "checking why" text that a finished background diagnosis later replaces.
            val text = diagnosis?.message
                ?: (if (error is IppException) error.message else null)
                ?: "Can't print to this printer yet. Checking why\u2026"
            setPrinterStatus(slot, null, text, url)
        }
    }

    /**
     * Sequential: the second slot is checked only after the first check returns.
     */
    suspend fun checkPrinters() {
        checkPrinter(0)
        checkPrinter(1)
    }

    /**
     * Only USB targets carry a connection; network targets have nothing to hand back.
     */
    fun releaseTarget(target: PrinterInfo) {
        val connection = target.usb
        if (connection != null) {
            usb.returnConnection(connection)
        }
    }

    /** Drops the settings that belonged to the printer being replaced in [slot]. */
    fun forgetOldPrinter(url: String?, slot: Int) {
        // Returns when the slot had no URL. A changed URL resets the turn-back and login-works
        // flags. The old USB device is forgotten only when the other slot (`1 - slot`, so 0 ↔ 1)
        // doesn't use it.
        val old = printerUrl(slot) ?: return
        if (old != url && prefs.getTurnBack(slot)) {
            setTurnBack(slot, false)
        }
        if (old != url && prefs.getLastFirst(slot) != null) {
            prefs.setLastFirst(slot, null)
            uiState.update { if (slot == 0) it.copy(lastFirst1 = null) else it.copy(lastFirst2 = null) }
        }
        if (old.startsWith("usb://", ignoreCase = true) && old != url && old != printerUrl(1 - slot)) {
            usb.release(old)
        }
    }

    /** Sends a job result, retrying with backoff; a 4xx answer counts as delivered. */
    suspend fun reportResult(
        jobId: String,
        status: String,
        error: String? = null,
        errorCode: Int? = null,
        attempts: Int = 4,
        extra: Map<String, Any>? = null,
        detail: String? = null,
        sides: Int? = null,
    ): Boolean {
        // With the default of 4 attempts, the waits are 1, 2, 4 and 8 seconds before it returns
        // false; a 4xx stops retrying and counts as delivered.
        var backoff = 1000L
        var attempt = 0
        while (attempt < attempts) {
            try {
                withContext(Dispatchers.IO, UpdateShopLambda(this@KioskViewModel, jobId, status, error, errorCode, extra, detail, sides, null) as suspend CoroutineScope.() -> Unit)
                return true
            } catch (e: JobException) {
                if (e.code in 400..499) return true
            } catch (e: Exception) {
            }
            delay(backoff)
            backoff = minOf(backoff * 2, 30000L)
            attempt++
        }
        return false
    }

    suspend fun sendUnsentResults() {
        // Stored results that can't be parsed leave nothing to send.
        val stored = runCatching {
            JSONObject(prefs.prefs.getString("unsent_results", "{}") ?: "{}")
        }.getOrNull()
        val pending: Map<String, JSONObject> = if (stored == null) {
            emptyMap()
        } else {
            stored.keys().asSequence().associateWith { stored.getJSONObject(it) }
        }
        // Each result is sent once. A 4xx other than 401 drops it, while a 401 or a 5xx keeps it;
        // any non-API error leaves the loop, so the remaining results wait for the next heartbeat.
        try {
            for ((id, value) in pending) {
                try {
                    // A stored `sides` below 0 means none was recorded.
                    val sides = value.optInt("sides", -1).takeIf { it >= 0 }
                    val error = if (value.isNull("error")) null else value.optString("error")
                    val extra = if (value.optBoolean("dryRun")) mapOf("dryRun" to true) else null
                    withContext(Dispatchers.IO) {
                        client.reportJob(id, value.optString("status"), error, null, extra, null, sides)
                    }
                    prefs.removeUnsentResult(id)
                } catch (e: JobException) {
                    if (e.code in 400..499 && e.code != 401) {
                        prefs.removeUnsentResult(id)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun setPrinterUrl(url: String, slot: Int) {
        val clean: String
        // Network URLs other than socket ones must parse as an IPP address, and one that doesn't is
        // not saved at all; every URL is trimmed.
        if (!RawSocketPrinter.isSocketUrl(url) && !url.startsWith("usb://", ignoreCase = true)) {
            clean = runCatching { url.trim().also { app.codec.IppConnection(it, null) } }.getOrNull() ?: return
        } else {
            clean = url.trim()
        }
        forgetOldPrinter(clean, slot)
        if (slot == 0) {
            prefs.prefs.edit().putString("printer_url", clean).apply()
            uiState.update {
                it.copy(
                    printer = null,
                    printerError = "Checking\u2026",
                    printerUrl = clean,
                    message = null,
                    diag1 = null,
                    rawCheck = null,
                    loginBlock1 = null,
                    pendingUrl = null,
                )
            }
        } else {
            prefs.setPrinter2Url(clean)
            uiState.update {
                it.copy(
                    printer2 = null,
                    printer2Error = "Checking\u2026",
                    printer2Url = clean,
                    message = null,
                    diag2 = null,
                    rawCheck = null,
                    loginBlock2 = null,
                    pendingUrl = null,
                )
            }
        }
        // Drops any cached diagnosis for the new URL so the check below starts fresh.
        diagnoses.remove(clean)
        viewModelScope.launch { checkPrinter(slot) }
    }

    fun setLogin(slot: Int, user: String, password: String) {
        // The user name is trimmed but the password is stored as typed; a blank user shows as no
        // login, and the printer is checked again with the new login.
        prefs.setPrinter(slot, PrinterCredentials(user.trim(), password))
        uiState.update {
            val name = user.trim().takeIf { trimmed -> trimmed.isNotBlank() }
            if (slot == 0) {
                it.copy(login1 = name, message = null, loginBlock1 = null)
            } else {
                it.copy(login2 = name, message = null, loginBlock2 = null)
            }
        }
        viewModelScope.launch { checkPrinter(slot) }
    }

    fun setRole(slot: Int, role: PrinterRole) {
        // Stores the role's key under the slot's preference and mirrors the role in the state.
        val key = role.key
        if (slot == 0) {
            prefs.prefs.edit().putString("printer_role", key).apply()
        } else {
            prefs.prefs.edit().putString("printer2_role", key).apply()
        }
        uiState.update { if (slot == 0) it.copy(role1 = role) else it.copy(role2 = role) }
    }

    fun setTurnBack(slot: Int, enabled: Boolean) {
        // Stored under `turn_back_0` or `turn_back_1`, the keys the initial state reads through
        // `prefs.getTurnBack`.
        prefs.prefs.edit().putBoolean("turn_back_$slot", enabled).apply()
        uiState.update { if (slot == 0) it.copy(turnBack1 = enabled) else it.copy(turnBack2 = enabled) }
    }

    /** Saves slot's page order (last page first), or null to follow what the printer reports. */
    fun setLastFirst(slot: Int, enabled: Boolean?) {
        prefs.setLastFirst(slot, enabled)
        uiState.update { if (slot == 0) it.copy(lastFirst1 = enabled) else it.copy(lastFirst2 = enabled) }
    }

    /** Removes the second printer: forgets it, clears its address, status, checks and login block. */
    fun removeSecondPrinter() {
        forgetOldPrinter(null, 1)
        prefs.setPrinter2Url(null)
        prefs.setPrinter(1, null)
        uiState.update { it.copy(printer2 = null, printer2Error = null, printer2Url = null, diag2 = null, rawCheck = null, loginBlock2 = null) }
    }

    /** Shows [overlay] and hides it again after [durationMs] unless another one replaced it. */
    fun showOverlay(overlay: PrinterHost, durationMs: Long) {
        // For example, `DoneState` is shown for 8 seconds; if an error overlay replaces it after 3
        // seconds, the old timer is cancelled, and the equality check below would still leave a
        // different overlay in place.
        uiState.update { it.copy(overlay = overlay) }
        overlayJob?.cancel()
        overlayJob = viewModelScope.launch {
            delay(durationMs)
            uiState.update { if (it.overlay == overlay) it.copy(overlay = null) else it }
        }
    }
}

/** Port 9100 printers are stored as socket:// URLs. */
private fun RawSocketPrinter.Companion.isSocketUrl(url: String?) = url != null && url.startsWith("socket://", ignoreCase = true)

private fun RawSocketPrinter.Companion.hostOf(url: String) = NetUtils.extractHost(url)
