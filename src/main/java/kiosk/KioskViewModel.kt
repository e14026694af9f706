/*
 * Runs a paired print kiosk and keeps everything the screens show in one `uiState` flow, which
 * every method reads and replaces through `update`. When a token is stored, three loops run under
 * `monitorJob`: the heartbeat, job polling and payment QR polling. `processJobs` holds `printLock`
 * and prints each job through `printJob`, which downloads the file, confirms the job, opens a
 * target with `openTarget`, prints and then releases the target. Results are saved as unsent
 * before they are reported and cleared once delivered, and `sendUnsentResults` retries them.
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
import api.ApiException
import app.api.Job
import app.api.KioskQr
import app.api.SecurePrefs
import ipp.IppPrinter
import app.codec.PrinterCaps
import app.codec.PrinterCredentials
import ipp.PrinterMessageException
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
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
import app.kiosk.Diagnosis
import printing.PrintFailedException
import app.kiosk.PrinterRole
import app.kiosk.RawSocketPrinter
import storage.PrintCache
import usb.UsbBusyException
import usb.UsbIppConnection
import app.print.http.UsbPermissionReceiver
import usb.UsbPrinterException
import usb.UsbPrinterInfo
import app.print.http.UsbPrinters
import usb.UsbRawConnection

/**
 * State holder for the kiosk screens: pairing, printer setup and the cloud print queue.
 * The UI reads one immutable [PrinterState].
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

    private val prefs = SecurePrefs(app)
    /**
     * Token and version are passed as lambdas and read on each call, so a token saved or cleared
     * later is used by the next request; the device id is passed only when non-blank, otherwise
     * null.
     */
    private val client = ApiClient(
        { prefs.token() },
        { appVersion },
        Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)?.takeIf { it.isNotBlank() },
    )
    private val cache = PrintCache(app.cacheDir)
    /**
     * One `UsbPrinters` is shared by all view model instances; the second null check inside the
     * lock on the companion means two racing callers still create only one.
     */
    private val usb: UsbPrinters = UsbPrinters.instance ?: synchronized(UsbPrinters) {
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
    private val uiState = MutableStateFlow(
        PrinterState(
            screen = if (prefs.token() != null) PrinterScreens.Kiosk else PrinterScreens.Pair,
            kiosk = prefs.kiosk(),
            printerUrl = prefs.preferences.getString("printer_url", null),
            printerRole = PrinterRole.fromKey(prefs.preferences.getString("printer_role", "all") ?: "all"),
            printer2Url = prefs.preferences.getString("printer2_url", null),
            printer2Role = PrinterRole.fromKey(prefs.preferences.getString("printer2_role", "colour") ?: "colour"),
            loginUser = prefs.login(0)?.user,
            login2User = prefs.login(1)?.user,
            testMode = prefs.isDryRun(),
            preferRaster = prefs.preferences.getBoolean("prefer_raster", false),
            turnBack = prefs.turnBack(0),
            turnBack2 = prefs.turnBack(1),
            loginOk = prefs.loginWorks(0),
            login2Ok = prefs.loginWorks(1),
            loginBlock = prefs.preferences.getString("login_block_0", null),
            login2Block = prefs.preferences.getString("login_block_1", null),
        )
    )
    val state: StateFlow<PrinterState> = uiState.asStateFlow()

    private var monitorJob: CoroutineJob? = null

    /**
     * The loops start only when paired and are children of `monitorJob`, so cancelling that one
     * job in `unpair` stops all three; printers are checked even when unpaired.
     */
    init {
        if (prefs.token() != null) {
            monitorJob?.cancel()
            monitorJob = viewModelScope.launch {
                launch { pollHeartbeat() }
                launch { pollJobs() }
                launch { pollPayments() }
            }
        }
        viewModelScope.launch { checkPrinters() }
    }

    // Printer URLs whose diagnosis is running, and recent diagnoses by URL with the time they were made.
    private val diagnosing: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())
    /**
     * `add` on `diagnosing` returns false while a run for that URL is in progress, so at most one
     * `Diagnosis.find` runs per URL; the Long here is the time the diagnosis finished.
     */
    private val diagnoses = ConcurrentHashMap<String, Pair<Long, Diagnosis>>()

    /**
     * Opens the slot's target on the IO dispatcher and prints a test page; the target is released
     * in `finally`, and `runCatching` swallows any failure, so the caller sees no error.
     */
    fun printTestPage(slot: Int, colour: Boolean = false, duplex: Boolean = false) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val target = openTarget(printerUrl(slot), slot)
                    try {
                        target.printTestPage(colour, duplex)
                    } finally {
                        releaseTarget(target)
                    }
                }
            }
        }
    }

    /** Heartbeat loop: checks the printers, reports to the cloud and unpairs when the server rejects the tablet. */
    private suspend fun pollHeartbeat() {
        // Each round checks both printers, sends the heartbeat, then waits 15 seconds if the last
        // heartbeat worked or 5 seconds if it failed.
        while (viewModelScope.isActive) {
            checkPrinters()
            val current = uiState.value
            try {
                // The heartbeat carries the state snapshot taken just before the call, so status
                // changes during the request go out on the next round.
                val heartbeat = withContext(Dispatchers.IO) { client.heartbeat(current, appVersion) }
                prefs.saveKiosk(heartbeat.kiosk)
                // When the server no longer allows test mode, the stored dry-run flag is switched
                // off, so the next `printJob` prints for real; `testMode` below is read again from
                // prefs.
                if (!heartbeat.testModeAllowed && prefs.isDryRun()) {
                    prefs.preferences.edit().putBoolean("dry_run", false).apply()
                }
                uiState.update {
                    it.copy(
                        kiosk = heartbeat.kiosk,
                        queuedJobs = heartbeat.queuedJobs,
                        queuedPages = heartbeat.queuedPages,
                        accepting = heartbeat.accepting,
                        online = true,
                        testMode = prefs.isDryRun(),
                        testModeAllowed = heartbeat.testModeAllowed,
                        paymentsEnabled = heartbeat.paymentsEnabled,
                        jobsWaiting = heartbeat.jobsWaiting,
                        announcement = heartbeat.announcement,
                        updateAvailable = heartbeat.updateAvailable,
                    )
                }
                // Unsent results are retried only after a heartbeat succeeded, when the server is
                // known to answer.
                sendUnsentResults()
            } catch (e: ApiException) {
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
                uiState.update { it.copy(online = false) }
            } catch (e: Exception) {
                uiState.update { it.copy(online = false) }
            }
            delay(if (uiState.value.online) 15000L else 5000L)
        }
    }

    /** Looks for jobs every 3 seconds when the server says some are waiting, else every 20 seconds. */
    private suspend fun pollJobs() {
        // `waited` grows by 3000 each tick. When jobs are waiting, a run starts on the next tick;
        // otherwise it starts on the 7th tick, because 6 × 3000 = 18000 is below 20000 and 21000
        // is not, so about every 21 seconds.
        var waited = 0L
        while (viewModelScope.isActive) {
            delay(3000L)
            waited += 3000L
            val current = uiState.value
            if (current.jobsWaiting || waited >= 20000L) {
                // The run is skipped when another one holds `printLock` or the kiosk is offline,
                // but `waited` is still reset, so the 20-second window starts over.
                if (!printLock.isLocked && current.online) {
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
    private suspend fun pollPayments() {
        while (viewModelScope.isActive) {
            delay(3000L)
            val current = uiState.value
            if (current.screen != PrinterScreens.Kiosk || !current.online) continue
            val pending = current.pendingQr
            // `&&` binds tighter than `||`: the poll is skipped when payments are off or an
            // overlay is showing, but only when no QR is pending, so a pending QR is always
            // followed up.
            if (!current.paymentsEnabled && pending == null || current.overlay != null && pending == null) continue
            // A failed fetch is ignored and tried again on the next tick.
            val qr = try {
                withContext(Dispatchers.IO) { client.fetchQr() }
            } catch (e: Exception) {
                continue
            }
            // A QR that was just paid is held back for a while so it is not handled twice.
            if (qr != null && (qr.id != lastQrId || System.currentTimeMillis() >= qrHoldUntil)) {
                if (qr.paid) {
                    onQrPaid(qr)
                    continue
                }
                // An unpaid QR is shown only when it has a pay link; one without a link leaves the
                // state as it is.
                if (qr.payUrl != null) {
                    uiState.update { it.copy(pendingQr = qr) }
                }
                continue
            }
            // No QR, or one still held back, clears the shown QR; the state object is returned
            // unchanged when there is nothing to clear.
            uiState.update { if (it.pendingQr != null) it.copy(pendingQr = null) else it }
        }
    }

    private fun openTarget(url: String?, slot: Int): PrinterTarget {
        if (url != null && url.startsWith("usb://", ignoreCase = true)) {
            val connection = usb.open(url)
            try {
                return when (connection) {
                    is UsbIppConnection -> {
                        val (printer, caps) = UsbPrinters.ippOver(connection, prefs.login(slot))
                        IppTarget(printer, caps, connection)
                    }
                    is UsbRawConnection -> RawTarget(connection.printer, connection.printer.caps(), connection)
                }
            } catch (e: Exception) {
                usb.release(connection)
                throw e
            }
        }
        if (RawSocketPrinter.isSocketUrl(url)) {
            val printer = RawSocketPrinter(url)
            return RawTarget(printer, printer.caps(), null)
        }
        val printer = IppPrinter(url, prefs.login(slot))
        return IppTarget(printer, printer.caps(), null)
    }

    /**
     * Slot 0 writes the first printer's fields; any other slot number writes the second printer's.
     */
    private fun setPrinterStatus(slot: Int, caps: PrinterCaps?, status: String?, url: String?) {
        uiState.update {
            if (slot == 0) {
                it.copy(printerCaps = caps, printerStatus = status, printerUrl = url)
            } else {
                it.copy(printer2Caps = caps, printer2Status = status, printer2Url = url)
            }
        }
    }

    /**
     * Cancels the loops, clears the token and kiosk, and replaces the whole state: only the
     * printer URLs, roles and test mode carry over, while everything else takes `PrinterState`'s
     * defaults.
     */
    fun unpair(message: String) {
        monitorJob?.cancel()
        prefs.saveToken(null)
        prefs.saveKiosk(null)
        uiState.update {
            val preferences = prefs.preferences
            PrinterState(
                screen = PrinterScreens.Pair,
                pairError = message,
                printerUrl = preferences.getString("printer_url", null),
                printerRole = PrinterRole.fromKey(preferences.getString("printer_role", "all") ?: "all"),
                printer2Url = preferences.getString("printer2_url", null),
                printer2Role = PrinterRole.fromKey(preferences.getString("printer2_role", "colour") ?: "colour"),
                testMode = prefs.isDryRun(),
            )
        }
    }

    /**
     * Any slot other than 0 reads the second printer's URL.
     */
    fun printerUrl(slot: Int): String? {
        if (slot == 0) {
            return prefs.preferences.getString("printer_url", null)
        }
        return prefs.preferences.getString("printer2_url", null)
    }

    /**
     * Without permission, this asks the system for USB access; the callback calls this method
     * again with `hasPermission` set once access is granted, and a denial or a missing device
     * changes nothing beyond the prompt message.
     */
    fun selectUsbPrinter(slot: Int, printer: UsbPrinterInfo) {
        if (!printer.hasPermission) {
            uiState.update {
                it.copy(printerMessage = "Tap Allow in the box that appears. Tick \"Always open Inkwell\" if it's there, so it stays allowed after unplugging.")
            }
            val callback: (Boolean) -> Unit = { granted ->
                if (granted) selectUsbPrinter(slot, printer.copy(hasPermission = true))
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
        // Branches on the kind's position in its enum: 0 saves the URL at once, 1 and 3 probe the
        // printer and offer it as a candidate for `confirmFallback`, and 2 is refused with a
        // message.
        when (printer.kind.ordinal) {
            0 -> {
                setPrinterUrl(printer.url, slot)
                uiState.update {
                    it.copy(
                        printerMessage = "Saved. " + printer.name + " prints over the USB cable. Print a test page to check.",
                        candidateLabel = null,
                        candidateHint = null,
                    )
                }
            }
            1, 3 -> viewModelScope.launch {
                // The probe opens and releases the printer, and any failure is ignored; the
                // candidate is offered either way.
                runCatching { withContext(Dispatchers.IO) { releaseTarget(openTarget(printer.url, slot)) } }
                uiState.update { it.copy(candidateSlot = slot, candidateUrl = printer.url) }
            }
            2 -> uiState.update {
                it.copy(
                    printerMessage = printer.name +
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
                withContext(Dispatchers.IO) { client.confirmJob(job.id) }
                prefs.clearUnconfirmedJob(job.id)
                return
            } catch (e: ApiException) {
                if (e.code in 400..499) {
                    prefs.clearUnconfirmedJob(job.id)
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
        val preferences = prefs.preferences
        // If the stored JSON can't be parsed, a fresh object is used and the earlier entries are
        // dropped.
        val saved = runCatching {
            JSONObject(preferences.getString("unconfirmed_jobs", "{}") ?: "{}")
        }.getOrNull() ?: JSONObject()
        val entry = JSONObject().put("s", job.fileUrl).put("p", job.pages).put("c", job.copies)
            .put("col", job.colour).put("d", job.duplex).put("sh", job.sheets).put("e", job.expires)
        saved.put(job.id, entry)
        // `commit` writes synchronously, so the saved job is on disk before the exception reaches
        // `printJob`.
        preferences.edit().putString("unconfirmed_jobs", saved.toString()).commit()
        throw ConfirmFailedException(false)
    }

    fun clearCode() {
        uiState.update { it.copy(code = "", codeMessage = null) }
    }

    fun confirmFallback(slot: Int, accept: Boolean) {
        val current = uiState.value
        val url = if (current.candidateSlot == slot) {
            current.candidateUrl ?: current.candidateIp?.let { "socket://" + it + ":9100" }
        } else {
            null
        }
        val isUsb = url != null && url.startsWith("usb://", ignoreCase = true)
        if (accept && url != null) {
            forgetOldPrinter(url, slot)
            if (slot == 0) {
                prefs.preferences.edit().putString("printer_url", url).apply()
            } else {
                prefs.setPrinter2Url(url)
            }
            // All cached diagnoses are dropped, for both slots, before the new printer is checked.
            diagnoses.clear()
            uiState.update {
                val saved = it.copy(
                    printerMessage = if (isUsb) "Saved. This printer now prints over the USB cable."
                    else "Saved. This printer now prints using port 9100.",
                    candidateSlot = null,
                    candidateIp = null,
                    candidateLabel = null,
                    candidateHint = null,
                    candidateUrl = null,
                )
                if (slot == 0) {
                    saved.copy(printerCaps = null, printerStatus = "Checking\u2026", printerUrl = url, diagnosis = null, loginBlock = null)
                } else {
                    saved.copy(printer2Caps = null, printer2Status = "Checking\u2026", printer2Url = url, diagnosis2 = null, login2Block = null)
                }
            }
            viewModelScope.launch { checkPrinter(slot) }
            return
        }
        // A declined USB candidate is forgotten unless one of the slots still uses it; `isUsb`
        // already implies `url` is non-null.
        if (isUsb && url != printerUrl(0) && url != printerUrl(1)) {
            usb.forget(url!!)
        }
        uiState.update {
            it.copy(
                printerMessage = if (isUsb) "Not saved. This printer doesn't understand the pages Inkwell sends over USB. Connect it by Wi-Fi or network cable instead."
                else "Not saved. This printer needs IPP printing switched on in its network settings (Konica Minolta: Utility \u2192 Administrator \u2192 Network \u2192 IPP Setting. Canon: Settings/Registration \u2192 Network \u2192 TCP/IP \u2192 IPP Print Settings).",
                candidateSlot = null,
                candidateUrl = null,
            )
        }
    }

    /** Prints the locally saved jobs, then keeps fetching and printing jobs from the server; [job] is used when the first fetch fails. */
    suspend fun processJobs(job: Job?) {
        // Suspends until any other run finishes, so two runs never print at the same time. Jobs
        // stored locally print first, and the first one that returns false ends the run.
        printLock.lock()
        try {
            for (saved in prefs.savedJobs()) {
                if (!printJob(saved)) return
            }
            var first = true
            while (viewModelScope.isActive) {
                val fetched = runCatching { withContext(Dispatchers.IO) { client.fetchJobs() } }.getOrNull()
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
        uiState.update { it.copy(overlay = PrintProgress(job.pages, job.copies, false)) }
        // The PDF is named by job id in the cache directory and is deleted in `finally`, whatever
        // the outcome.
        val file = File(context.cacheDir, "order-" + job.id + ".pdf")
        var slot: Int? = null
        // Read once here so the reported result matches this decision; the branch below reads the
        // flag again from prefs.
        val dryRun = prefs.isDryRun()
        var sides: Int? = null
        var message: String? = null
        try {
            // A real print downloads, confirms, and only then opens slot 0 and sends pages. `slot`
            // is set only after `openTarget` succeeds, so a failure to reach the printer leaves it
            // null and skips the login check below.
            if (!prefs.isDryRun()) {
                withContext(Dispatchers.IO) {
                    client.downloadJob(job, file)
                    confirmJob(job)
                    val target = openTarget(printerUrl(0), 0)
                    slot = 0
                    try {
                        target.print(file, job)
                    } finally {
                        releaseTarget(target)
                    }
                }
            } else {
                // In test mode nothing is downloaded or printed: the job is confirmed, the
                // progress overlay is marked as a test, and the method waits 3 seconds.
                confirmJob(job)
                uiState.update { it.copy(overlay = PrintProgress(job.pages, job.copies, true)) }
                delay(3000L)
            }
        } catch (e: ConfirmFailedException) {
            file.delete()
            var handled = false
            if (e.rejected) {
                uiState.update { if (it.overlay is PrintProgress) it.copy(overlay = null) else it }
                handled = true
            } else {
                showOverlay(OverlayMessage("No internet right now. Your print will start as soon as it's back."), 8000L)
            }
            return handled
        } catch (e: Exception) {
            // `PrintFailedException` carries how many sides printed before the failure; other
            // exceptions contribute only their message.
            val failure = e as? PrintFailedException
            sides = failure?.sides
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
            val failedSlot = slot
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
                        if (failedSlot == 0) it.copy(loginBlock = text) else it.copy(login2Block = text)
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
                prefs.clearUnsentResult(job.id)
            }
            // For example, 5 pages × 2 copies = 10: a `sides` of 4 gives "4 of 10 pages printed";
            // null, 0, or 10 and above give the general refund message.
            val total = job.pages * job.copies
            val text = if (sides != null && sides > 0 && sides < total) {
                "$sides of $total pages printed before the printer stopped. The rest will be refunded automatically."
            } else {
                "Sorry, the print failed. Your money will be refunded automatically."
            }
            showOverlay(OverlayMessage(text), 15000L)
            return reported
        }
        // The dry-run flag is stored with the unsent result and sent as an extra, so a retried
        // report keeps it.
        prefs.saveUnsentResult(job.id, "printed", null, null, dryRun)
        val extra = if (dryRun) mapOf("dryRun" to true) else null
        val reported = reportResult(job.id, "printed", attempts = 12, extra = extra)
        if (reported) {
            prefs.clearUnsentResult(job.id)
        }
        showOverlay(PrintDone, 8000L)
        return reported
    }

    /**
     * Returns at once when the QR has no code. It holds the QR back for 10 seconds, shows it as
     * paid for 1.5 seconds, acknowledges it (a failure is ignored), then either starts printing or
     * tells the customer to enter the code later.
     */
    suspend fun onQrPaid(qr: KioskQr) {
        val code = qr.code ?: return
        lastQrId = qr.id
        qrHoldUntil = System.currentTimeMillis() + 10000
        uiState.update { it.copy(pendingQr = qr) }
        delay(1500L)
        runCatching { withContext(Dispatchers.IO) { client.acknowledgeQr(qr.id) } }
        val current = uiState.value
        if (current.readyToPrint() && current.overlay == null) {
            uiState.update { it.copy(pendingQr = null) }
            viewModelScope.launch {
                // The job looked up by code becomes the fallback `processJobs` uses when its first
                // queue fetch fails.
                processJobs(withContext(Dispatchers.IO) { client.jobForCode(code) })
            }
        } else {
            uiState.update {
                it.copy(
                    codeMessage = "Paid. Your code is on your phone: enter it here when the printer is ready.",
                    pendingQr = null,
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
                if ((if (slot == 0) current.printerCaps else current.printer2Caps) != null) return
            }
            try {
                val target = withContext(Dispatchers.IO) { openTarget(url, slot) }
                releaseTarget(target)
                setPrinterStatus(slot, target.caps, null, url)
            } catch (e: UsbBusyException) {
                return
            } catch (e: Exception) {
                Log.w("Inkwell", "USB printer check failed: $url", e)
                // Known printer errors show their own message; any other error also makes
                // `UsbPrinters` forget the URL and shows a generic "doesn't answer" message.
                val known = e is UsbPrinterException || e is PrinterMessageException
                if (!known) {
                    usb.forget(url)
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
                val caps = withContext(Dispatchers.IO) { RawSocketPrinter(url).caps() }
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
            val printer = IppPrinter(url, prefs.login(slot))
            val caps = withContext(Dispatchers.IO) { printer.caps() }
            // The printer may answer at a different URL than the one configured; that URL is
            // stored and shown, so later opens use it.
            val resolved = printer.resolvedUrl()
            if (resolved != url) {
                if (slot == 0) {
                    prefs.preferences.edit().putString("printer_url", resolved).apply()
                } else {
                    prefs.setPrinter2Url(resolved)
                }
            }
            // The cached diagnosis is removed under the configured URL, the key it was stored
            // under when checks failed.
            diagnoses.remove(url)
            uiState.update { if (slot == 0) it.copy(diagnosis = null) else it.copy(diagnosis2 = null) }
            setPrinterStatus(slot, caps, null, resolved)
        } catch (error: Exception) {
            Log.w("Inkwell", "printer check failed: $url", error)
            val now = System.currentTimeMillis()
            // A diagnosis is reused for 10 minutes.
            var diagnosis = diagnoses[url]?.takeIf { now - it.first < 600000L }?.second
            // With no diagnosis from the last 10 minutes and none running, one starts in the
            // background; when it finishes it fills the cache and the slot's state, and `finally`
            // frees the URL even when it throws.
            if (diagnosis == null && diagnosing.add(url)) {
                viewModelScope.launch {
                    try {
                        val found = withContext(Dispatchers.IO) { Diagnosis.find(url, prefs.login(slot), error) }
                        diagnoses[url] = System.currentTimeMillis() to found
                        uiState.update { if (slot == 0) it.copy(diagnosis = found) else it.copy(diagnosis2 = found) }
                    } finally {
                        diagnosing.remove(url)
                    }
                }
            }
            if (diagnosis != null) {
                val known = diagnosis
                uiState.update { if (slot == 0) it.copy(diagnosis = known) else it.copy(diagnosis2 = known) }
            }
            // Without a cached result, whatever diagnosis the slot already shows is used, which
            // may come from an earlier run.
            if (diagnosis == null) {
                val current = uiState.value
                diagnosis = if (slot == 0) current.diagnosis else current.diagnosis2
            }
            // Message order: the diagnosis, then a `PrinterMessageException` message, then a
            // generic "checking why" text that a finished background diagnosis later replaces.
            val text = diagnosis?.message
                ?: (if (error is PrinterMessageException) error.message else null)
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
    fun releaseTarget(target: PrinterTarget) {
        val connection = target.connection
        if (connection != null) {
            usb.release(connection)
        }
    }

    /** Drops the settings that belonged to the printer being replaced in [slot]. */
    fun forgetOldPrinter(url: String, slot: Int) {
        // Returns when the slot had no URL. A changed URL resets the turn-back and login-works
        // flags. The old USB device is forgotten only when the other slot (`1 - slot`, so 0 ↔ 1)
        // doesn't use it.
        val old = printerUrl(slot) ?: return
        if (old != url && prefs.turnBack(slot)) {
            setTurnBack(slot, false)
        }
        if (old != url && prefs.loginWorks(slot) != null) {
            prefs.setLoginWorks(slot, null)
            uiState.update { if (slot == 0) it.copy(loginOk = null) else it.copy(login2Ok = null) }
        }
        if (old.startsWith("usb://", ignoreCase = true) && old != url && old != printerUrl(1 - slot)) {
            usb.forget(old)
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
                withContext(Dispatchers.IO) { client.sendResult(jobId, status, error, errorCode, extra, detail, sides) }
                return true
            } catch (e: ApiException) {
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
            JSONObject(prefs.preferences.getString("unsent_results", "{}") ?: "{}")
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
                        client.sendResult(id, value.optString("status"), error, null, extra, null, sides)
                    }
                    prefs.clearUnsentResult(id)
                } catch (e: ApiException) {
                    if (e.code in 400..499 && e.code != 401) {
                        prefs.clearUnsentResult(id)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun setPrinterUrl(url: String, slot: Int) {
        val clean: String
        // Network URLs other than socket ones are normalized, and one that can't be normalized is
        // not saved at all; socket and USB URLs are only trimmed.
        if (!RawSocketPrinter.isSocketUrl(url) && !url.startsWith("usb://", ignoreCase = true)) {
            clean = runCatching { IppPrinter.normalizeUrl(url) }.getOrNull() ?: return
        } else {
            clean = url.trim()
        }
        forgetOldPrinter(clean, slot)
        if (slot == 0) {
            prefs.preferences.edit().putString("printer_url", clean).apply()
            uiState.update {
                it.copy(
                    printerCaps = null,
                    printerStatus = "Checking\u2026",
                    printerUrl = clean,
                    printerMessage = null,
                    diagnosis = null,
                    candidateSlot = null,
                    loginBlock = null,
                    candidateUrl = null,
                )
            }
        } else {
            prefs.setPrinter2Url(clean)
            uiState.update {
                it.copy(
                    printer2Caps = null,
                    printer2Status = "Checking\u2026",
                    printer2Url = clean,
                    printerMessage = null,
                    diagnosis2 = null,
                    candidateSlot = null,
                    login2Block = null,
                    candidateUrl = null,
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
        prefs.saveLogin(slot, PrinterCredentials(user.trim(), password))
        uiState.update {
            val name = user.trim().takeIf { trimmed -> trimmed.isNotBlank() }
            if (slot == 0) {
                it.copy(loginUser = name, printerMessage = null, loginBlock = null)
            } else {
                it.copy(login2User = name, printerMessage = null, login2Block = null)
            }
        }
        viewModelScope.launch { checkPrinter(slot) }
    }

    fun setRole(slot: Int, role: PrinterRole) {
        // Stores the role's key under the slot's preference and mirrors the role in the state.
        val key = role.key
        if (slot == 0) {
            prefs.preferences.edit().putString("printer_role", key).apply()
        } else {
            prefs.preferences.edit().putString("printer2_role", key).apply()
        }
        uiState.update { if (slot == 0) it.copy(printerRole = role) else it.copy(printer2Role = role) }
    }

    fun setTurnBack(slot: Int, enabled: Boolean) {
        // Stored under `turn_back_0` or `turn_back_1`, the keys the initial state reads through
        // `prefs.turnBack`.
        prefs.preferences.edit().putBoolean("turn_back_$slot", enabled).apply()
        uiState.update { if (slot == 0) it.copy(turnBack = enabled) else it.copy(turnBack2 = enabled) }
    }

    /** Shows [overlay] and hides it again after [durationMs] unless another one replaced it. */
    fun showOverlay(overlay: Overlay, durationMs: Long) {
        // For example, `PrintDone` is shown for 8 seconds; if an error overlay replaces it after 3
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
