/*
 * Bundles many unrelated behaviours in one class, chosen by the kind passed to a constructor, with
 * delegate holding the object that behaviour works on. Every member casts delegate to the type it
 * needs, so a member called on an instance of the wrong kind fails with ClassCastException. The
 * printing path is the largest part: print picks a document format, sends the job (PDF, or raster
 * either streamed or spooled to a file), reports it through onSent and then hands off to awaitJob.
 * awaitJob polls until the job ends, pauses its deadline while the printer is blocked and raises
 * alerts on the session.
 */
package app.printer

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import androidx.collection.MutableLongList
import androidx.collection.mutableLongListOf
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.Density
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat
import androidx.emoji2.text.EmojiCompat
import app.codec.AttributeStore
import app.codec.AuthRetryException
import app.codec.BackSideTransform
import app.codec.CapsParseException
import app.codec.IppConnection
import app.codec.IppException
import app.codec.LengthRequiredException
import app.codec.PrinterCaps
import app.codec.PrinterStateReasons
import app.codec.SupportedTags
import app.printer2.OwnerBundle
import app.printing.FormatRejectedException
import app.kiosk.PrintException
import app.kiosk.PdfStreamJob
import app.printer2.PausedState
import app.printer2.PrintingState
import app.printer2.copy
import app.kiosk.PrintRequest
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import okhttp3.ConnectionPool

/**
 * One of several behaviours selected by [kind]; [delegate] is the object that behaviour works on.
 */
class PrintHelper : Flow<Any?>, VectorizedFiniteAnimationSpec<AnimationVector> {
    /**
     * Fixed at construction; decides which cast collect and getItem apply to delegate.
     */
    val kind: Int
    /**
     * Its type depends on kind: 10 gives a MutableLongList, 17 a suspend block and 26 one
     * FloatSpringSpec. print's spool path reads it as a directory File.
     */
    var delegate: Any? = null

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Builds the default delegate for a bare kind; kinds without a branch get an observable false
     * state.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            29 -> {
                delegate = ConnectionPool()
            }
            18 -> {
                delegate = java.util.concurrent.CopyOnWriteArrayList<Any>()
                java.util.HashMap<Any, Any>()
            }
            21 -> {
                delegate = AccessibilityNodeProviderCompat().provider
            }
            22 -> {
                // Access-ordered map: every get moves its entry to the end, so iteration runs from
                // the least recently used entry. Capacity 0 grows on the first put.
                delegate = java.util.LinkedHashMap<Any, Any>(
                    0,
                    0.75f,
                    true,
                )
            }
            else -> delegate = mutableStateOf(false)
        }
    }

    constructor(source: Density) {
        kind = 23
        delegate = SplineBasedFloatDecayAnimationSpec(source)
    }

    constructor(values: LongArray?) {
        kind = 10
        // A null array gives an empty list with room for 16 values.
        delegate = if (values != null) mutableLongListOf(*values) else MutableLongList(16)
    }

    constructor(block: suspend (FlowCollector<Any?>) -> Unit) {
        kind = 17
        delegate = block
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 26
        delegate = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }

    fun getTabState(i: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun getTabAt(i: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Runs delegate as the flow's body.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The block receives the safe collector flow {} wraps around collector and the caller's
        // coroutine context, not collector itself.
        flow(delegate as suspend (FlowCollector<Any?>) -> Unit).collect(collector)
    }

    /**
     * All four animation members forward to the wrapped spec (kind 28, left out here).
     */
    override val isInfinite: Boolean
        get() = (delegate as VectorizedFloatAnimationSpec<AnimationVector>).isInfinite

    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): Long {
        return (delegate as VectorizedFloatAnimationSpec<AnimationVector>)
            .getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        return (delegate as VectorizedFloatAnimationSpec<AnimationVector>)
            .getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        return (delegate as VectorizedFloatAnimationSpec<AnimationVector>)
            .getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        return (delegate as VectorizedFloatAnimationSpec<AnimationVector>)
            .getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * delegate stays null here, and flag is not stored.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    fun clearState() {}

    fun onCommand(a: Int, b: Int, bundle: Bundle?): Boolean {
        return false
    }

    fun onTabEvent(i: Int, d: AccessibilityNodeInfoCompat?, s: String?, bundle: Bundle?) {
    }

    /**
     * Serves one float spec per dimension index. Kind 25 indexes the array, kind 26 returns the
     * same spring for every index, and other kinds return delegate itself.
     */
    fun getItem(i: Int): FloatAnimationSpec {
        return when (kind) {
            25 -> (delegate as Array<FloatSpringSpec>)[i]
            26 -> delegate as FloatSpringSpec
            else -> delegate as FloatAnimationSpec
        }
    }

    /**
     * Kind 20. On API 30 and above, delegate is the g1.g_2 object with the view stored in its f
     * field. Below that, it is a kind 19 PrintHelper over the view.
     */
    constructor(view: android.view.View) {
        kind = 20
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            delegate = SoftwareKeyboardControllerCompat(view)
        } else {
            delegate = PrintHelper(19, view)
        }
    }

    fun notifyAutofillVisibility(view: android.view.View, kind: Int, z: Boolean) {
        // Does nothing below API 27. From there on, delegate must be an AutofillManager.
        if (android.os.Build.VERSION.SDK_INT >= 27) {
            (delegate as android.view.autofill.AutofillManager).notifyViewVisibilityChanged(
                view,
                kind,
                z,
            )
        }
    }

    /**
     * Works only when delegate is a View. A null delegate does nothing.
     */
    fun requestViewFocus() {
        val view = delegate as android.view.View?
        if (view != null) {
            val currentFocus: android.view.View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                currentFocus = view.rootView.findFocus()
            } else {
                view.requestFocus()
                currentFocus = view
            }
            // If nothing is focused, falls back to the window's content view.
            val focus = currentFocus ?: view.rootView.findViewById<android.view.View?>(android.R.id.content)
            // Posting happens only while that view's window holds focus, so an unfocused window
            // gets nothing posted.
            if (focus != null && focus.hasWindowFocus()) {
                focus.post {
                    (focus.context.getSystemService("input_method") as android.view.inputmethod.InputMethodManager)
                        .showSoftInput(focus, 0)
                }
            }
        }
    }

    /**
     * Returns a Boolean state for EmojiCompat's font. It is already true when loading has
     * succeeded, and otherwise it is updated later through the init callback.
     */
    fun enqueueWhenReady(): State<Boolean> {
        val emojiCompat = EmojiCompat.get()
        if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return mutableStateOf(true)
        }
        val loaded = mutableStateOf(false)
        val callback = object : EmojiCompat.InitCallback() {
            override fun onInitialized() {
                loaded.value = true
            }
        }
        // While loading, the callback waits; once loading is over it is posted on the main
        // handler, so it runs later on that handler's thread even then.
        emojiCompat.registerInitCallback(callback)
        // The caller observes this state. It starts false unless the callback has already set it.
        return loaded
    }

    fun translate(x: Float, y: Float) {
        (delegate as DrawContext).canvas.translate(x, y)
    }

    /**
     * A null delegate does nothing. Otherwise the soft keyboard for the view's window is hidden,
     * with flags 0.
     */
    fun hideKeyboard() {
        val view = delegate as android.view.View?
        if (view != null) {
            val inputMethodManager = view.context
                .getSystemService("input_method") as android.view.inputmethod.InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * delegate must be the MainActivity. The three theme attributes are resolved into one shared
     * TypedValue.
     */
    fun applyTheme() {
        val typedValue = android.util.TypedValue()
        val context = delegate as android.app.Activity
        val theme = context.theme
        theme.resolveAttribute(2130771990, typedValue, true)
        if (theme.resolveAttribute(2130771988, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId)
        }
        theme.resolveAttribute(2130771986, typedValue, true)
        // Receives typedValue after the last resolve, but applyActivityTheme overwrites it with
        // its own attribute.
        applyActivityTheme(theme, typedValue)
    }

    /**
     * Shrinks the drawing size by x and w horizontally and by y and h vertically, then moves the
     * origin to (x, y). Example: size 100×80 with x=10, y=5, w=20, h=15 gives 70×60, translated by
     * (10, 5).
     */
    fun setSize(x: Float, y: Float, w: Float, h: Float) {
        val session = delegate as DrawContext
        val h2 = session.canvas
        val right = session.size.width - (w + x)
        val bottom = session.size.height - (h + y)
        val packed = Size(right, bottom)
        // Rejects insets larger than the size before anything changes, so a failed call leaves
        // size and canvas untouched.
        if (!(packed.width >= 0.0f && packed.height >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        session.size = packed
        h2.translate(x, y)
    }

    /**
     * Polls the job until the printer finishes it. Time the printer spends blocked (out of paper,
     * jam, open cover) does not count towards the overall deadline, but a block lasting longer
     * than [blockedTimeoutMs] cancels the job.
     */
    suspend fun awaitJob(
        printer: IppConnection,
        jobId: Int,
        checkFormat: Boolean,
        pageCount: Int,
        session: OwnerBundle?,
        pollMs: Long,
        blockedTimeoutMs: Long,
    ) {
        // Overall time limit of 1.5 minutes per page plus 5, but never under 15. Example: 10 pages
        // give 20 minutes, or 1,200,000 ms; 4 pages give 11, raised to 15.
        var deadline = System.currentTimeMillis() + (max(15.0, pageCount * 1.5 + 5) * 60000).toLong()
        var failures = 0
        var pagesPrinted: Int? = null
        var blockedSince = 0L
        var blockedReason: String? = null
        while (true) {
            // Checked before each sleep. Blocked polls push deadline forward, so time spent
            // blocked does not use it up.
            if (System.currentTimeMillis() >= deadline) {
                throw PrintException("The printer took too long", pagesPrinted)
            }
            delay(pollMs)
            val status = try {
                printer.getJobStatus(jobId)
            } catch (e: Exception) {
                // Only consecutive failures count. The eighth in a row ends the wait, about 16
                // seconds of polling at a 2000 ms interval.
                if (++failures >= 8) {
                    throw PrintException("Lost contact with the printer", pagesPrinted)
                }
                continue
            }
            failures = 0
            val printedNow = status.impressions
            // A status without a page count keeps the last count seen, which goes into every
            // PrintException below.
            if (printedNow != null) {
                pagesPrinted = printedNow.toInt()
            }
            val state = status.state
            if (state == 7) {
                throw PrintException("The print was cancelled at the printer", pagesPrinted)
            }
            val reasons = status.reasons
            if (state == 8) {
                // Rejection of the format is reported only when checkFormat is set and no page has
                // come out. print catches that case to retry as raster.
                if (checkFormat && (pagesPrinted ?: 0) == 0) {
                    if (reasons.any { it.contains("document-format") || it.contains("document-unprintable") }) {
                        throw FormatRejectedException(reasons.joinToString())
                    }
                }
                // Uses the job's own message when the printer sent one, otherwise its reasons
                // joined with commas.
                val message = status.message ?: reasons.joinToString()
                throw PrintException("The printer stopped the job: " + message, pagesPrinted)
            }
            // State 9 is the only normal way out of the loop.
            if (state == 9) {
                return
            }
            // ask the printer why it is stopped; fall back to the job's own reasons
            val queried: String? = try {
                // Up to three attempts. A demand for TLS sets printer.tlsEnabled before trying
                // again, a new login challenge simply retries, and any other exception ends the query.
                var attempt = 0
                lateinit var response: AttributeStore
                while (true) {
                    try {
                        val request = printer.newRequest(11)
                        request.addEntry(66, "requesting-user-name", printer.userName())
                        request.addEntry(68, "requested-attributes", "printer-state", "printer-state-reasons")
                        response = printer.sendRequest(null, null, request.toBytes())
                        break
                    } catch (e: CapsParseException) {
                        printer.tlsEnabled = true
                    } catch (e: AuthRetryException) {
                    }
                    if (++attempt >= 3) {
                        throw IppException("Printer keeps refusing the connection", null)
                    }
                }
                PrinterStateReasons.blockingReason(response.getStrings("printer-state-reasons", 4))
            } catch (e: Exception) {
                // Any failure of the printer query counts as no answer, so the job's own reasons
                // are used instead.
                null
            }
            val reason = queried ?: PrinterStateReasons.blockingReason(reasons)
            val now = System.currentTimeMillis()
            if (reason != null) {
                // Only the first poll of a block shows the paused alert, logs "paused" and records
                // when the block began. Later polls of the same block skip this.
                if (blockedReason == null) {
                    if (session != null) {
                        val printed = pagesPrinted
                        session.owner.uiState.update {
                            it.copy(
                                overlay = PausedState(
                                    reason,
                                    printed,
                                    session.slot,
                                    System.currentTimeMillis() + 600000L,
                                ),
                            )
                        }
                        session.owner.postJobEvent(session.signer.id, "paused", reason = reason, pageCount = printed)
                    }
                    blockedSince = now
                    blockedReason = reason
                }
                // Each blocked poll moves the deadline by one interval, which takes the blocked
                // time out of the overall limit.
                deadline += pollMs
                // Counts from the first poll that saw the block. Example: with 600000 ms, a block
                // still present just over ten minutes later ends the job.
                if (now - blockedSince > blockedTimeoutMs) {
                    // Sends the request logged as cancelling the job, with the same three-attempt
                    // retry. Any failure is only logged, so the PrintException below is thrown
                    // either way.
                    var attempt = 0
                    while (true) {
                        try {
                            try {
                                val request = printer.newRequest(8)
                                request.addEntry(33, "job-id", jobId)
                                request.addEntry(66, "requesting-user-name", printer.userName())
                                printer.sendRequest(null, null, request.toBytes())
                                break
                            } catch (e: CapsParseException) {
                                printer.tlsEnabled = true
                            } catch (e: AuthRetryException) {
                            }
                            if (++attempt >= 3) {
                                throw IppException("Printer keeps refusing the connection", null)
                            }
                        } catch (e: Exception) {
                            Log.w("Kestrel", "cancel job " + jobId + ": " + e.message)
                            break
                        }
                    }
                    // Rereads the page count after the cancel request and falls back to the last
                    // count seen if that fails.
                    val lastPrinted = try {
                        printer.getJobStatus(jobId).impressions
                    } catch (e: Exception) {
                        null
                    }
                    val printed = lastPrinted?.toInt() ?: pagesPrinted
                    // Every reason other than these two is reported as an open cover.
                    val problem = if (reason == "out_of_paper") {
                        "Out of paper"
                    } else if (reason == "paper_jam") {
                        "Paper jam"
                    } else {
                        "Printer cover open"
                    }
                    // The minutes come from integer division: 600000 ms gives "10 minutes".
                    throw PrintException(problem + " and not fixed in " + blockedTimeoutMs / 60000 + " minutes", printed)
                }
            } else if (blockedReason != null) {
                if (session != null) {
                    session.owner.uiState.update {
                        it.copy(overlay = PrintingState(session.signer.pages, session.signer.copies, true))
                    }
                    session.owner.postJobEvent(session.signer.id, "resumed")
                }
                blockedReason = null
            }
        }
    }

    /**
     * Sends [file] as PDF when the printer takes it, otherwise as PWG or AirPrint raster,
     * reports the sent job to [onSent] and waits for it to finish.
     */
    suspend fun print(
        printer: IppConnection,
        caps: PrinterCaps,
        file: File,
        options: PrintRequest,
        forceRaster: Boolean,
        session: OwnerBundle?,
        turnBack: Boolean,
        onSent: suspend (Int, Map<String, Any>) -> Unit,
    ) {
        // Raster is preferred when forced, or when last-page-first is asked and the printer takes
        // some raster format. Otherwise PDF comes first.
        val format = chooseDocumentFormat(caps, forceRaster || options.lastPageFirst && chooseRasterFormat(caps) != null)
            ?: throw PrintException("Printer does not support PDF, PWG raster or AirPrint raster", null)
        val colorModes = caps.colorModes
        // Colour is used only when asked for and the printer lists a colour or auto mode or any
        // colour space containing "srgb".
        val color = options.colour &&
            (colorModes.any { it == "color" || it == "auto" } || caps.pwgTypes.any { it.contains("srgb") })
        val duplex = options.duplex && caps.supportsDuplex()
        // Leaves sides unset when the printer lists no sides values.
        val sides = if (caps.sides.isEmpty()) null else if (duplex) "two-sided-long-edge" else "one-sided"
        // Monochrome prefers the exact "monochrome" value, then the first value starting with
        // "mono", and leaves the mode unset if neither exists.
        val colorMode: String? = when {
            colorModes.isEmpty() -> null
            color -> if (colorModes.contains("color")) "color" else "auto"
            else -> if (colorModes.contains("monochrome")) {
                "monochrome"
            } else {
                colorModes.firstOrNull { it.startsWith("mono") }
            }
        }
        // The value 3 is sent only for draft printing, and only if the printer lists it among its
        // qualities.
        val quality: Int? = if (options.economy && caps.printQualities.contains(3)) 3 else null
        val startedAt = System.currentTimeMillis()
        if (format == "application/pdf") {
            // A reported maximum below 1 counts as 1. A job for two copies then skips PDF and goes
            // raster.
            val maxCopies = if (caps.copiesMax < 1) 1 else caps.copiesMax
            val copies = options.copies
            if (copies <= maxCopies) {
                try {
                    val jobId = try {
                        val jobName = options.jobName
                        var attempt = 0
                        lateinit var response: AttributeStore
                        // At most three sends. A demand for TLS sets printer.tlsEnabled and a new
                        // login challenge retries. Other exceptions fall to the handlers below and become a
                        // PrintException, or a FormatRejectedException for rejection status codes.
                        while (true) {
                            try {
                                response = printer.sendRequest(
                                    null,
                                    file,
                                    printer.newPrintJobRequest("application/pdf", jobName, copies, sides, colorMode, quality, true)
                                        .toBytes(),
                                )
                                break
                            } catch (e: CapsParseException) {
                                printer.tlsEnabled = true
                            } catch (e: AuthRetryException) {
                            }
                            if (++attempt >= 3) {
                                throw IppException("Printer keeps refusing the connection", null)
                            }
                        }
                        IppConnection.parseJobId(response)
                    } catch (e: IppException) {
                        if (SupportedTags.supportedTags.contains(e.statusCode)) {
                            throw FormatRejectedException(e.message ?: "refused")
                        }
                        throw PrintException("Could not send to printer: " + e.message, null)
                    } catch (e: Exception) {
                        throw PrintException("Could not send to printer: " + e.message, null)
                    }
                    // onSent runs as soon as the printer accepts the job, before waiting for it to
                    // finish.
                    onSent(
                        jobId,
                        mapOf(
                            "format" to "pdf",
                            "sendMs" to System.currentTimeMillis() - startedAt,
                            "bytes" to file.length(),
                        ),
                    )
                    // Polls every 2000 ms, with checkFormat on so a PDF the printer refuses while
                    // printing turns into a raster retry, and a ten-minute limit on blocks.
                    awaitJob(printer, jobId, true, options.sheets, session, 2000L, 600000L)
                    return
                } catch (e: FormatRejectedException) {
                    Log.w("Kestrel", "PDF not accepted, using raster: " + e.message)
                    if (chooseRasterFormat(caps) == null) {
                        throw PrintException("The printer could not read this file", null)
                    }
                }
            }
        }
        val rasterFormat = chooseRasterFormat(caps)
            ?: throw PrintException("The printer could not read this file", null)
        // Both ordinal 0 and ordinal 3 of the printer's back-side value need no transform.
        var backSide = when (caps.parseOrientation(rasterFormat).ordinal) {
            0 -> BackSideTransform.NONE
            1 -> BackSideTransform.TOP_TO_BOTTOM
            2 -> BackSideTransform.HALF_TURN
            3 -> BackSideTransform.NONE
            else -> throw NoWhenBranchMatchedException()
        }
        // Replaces the transform with the first entry that differs from it in both flipX and
        // flipY.
        if (turnBack) {
            val current = backSide
            backSide = BackSideTransform.entries.first { it.flipX != current.flipX && it.flipY != current.flipY }
        }
        // The writer receives this helper, the file and every chosen setting. It produces the
        // raster for both the streamed and the spooled path.
        val writer = PdfStreamJob(this, file, rasterFormat, caps, color, duplex, options, backSide)
        val jobId: Int = try {
            try {
                printer.sendPrintJob(rasterFormat, options.jobName, sides, colorMode, quality, writer)
            } catch (e: LengthRequiredException) {
                // the printer cannot take a streamed job: spool the raster to a file and send that
                val spool = File(delegate as File, "job-" + System.nanoTime() + ".raster")
                // The spool file sits in the directory held by delegate, is written through a 64
                // KiB buffer and is deleted in finally whether the send works or not.
                try {
                    BufferedOutputStream(FileOutputStream(spool), 65536).use { writer.invoke(it) }
                    val jobName = options.jobName
                    var attempt = 0
                    lateinit var response: AttributeStore
                    while (true) {
                        try {
                            // Sent with one copy and the last flag false, unlike the PDF request.
                            val body = printer.newPrintJobRequest(rasterFormat, jobName, 1, sides, colorMode, quality, false)
                                .toBytes()
                            response = printer.sendRequest(null, spool, body)
                            break
                        } catch (e: CapsParseException) {
                            printer.tlsEnabled = true
                        } catch (e: AuthRetryException) {
                        }
                        if (++attempt >= 3) {
                            throw IppException("Printer keeps refusing the connection", null)
                        }
                    }
                    IppConnection.parseJobId(response)
                } finally {
                    spool.delete()
                }
            }
        } catch (e: PrintException) {
            throw e
        } catch (e: Exception) {
            throw PrintException("Could not send to printer: " + e.message, null)
        }
        // "urf" marks image/urf, and any other raster format is reported as "pwg".
        val stats = mutableMapOf<String, Any>(
            "format" to (if (rasterFormat == "image/urf") "urf" else "pwg"),
            "sendMs" to System.currentTimeMillis() - startedAt,
        )
        if (duplex) {
            // Written as the printer's back-side name, a ">" and the transform used, both
            // lowercased with the root locale.
            stats["back"] = caps.parseOrientation(rasterFormat).name.lowercase(Locale.ROOT) + ">" +
                backSide.name.lowercase(Locale.ROOT)
            if (turnBack) {
                stats["turnBack"] = true
            }
        }
        if (options.lastPageFirst) {
            stats["order"] = "last-first"
        }
        onSent(jobId, stats)
        // checkFormat is off for raster, so a format rejection here ends as an ordinary
        // PrintException.
        awaitJob(printer, jobId, false, options.sheets, session, 2000L, 600000L)
    }

    /** Names the format [print] sends a page in for [caps]: the test page's message says it. */
    fun methodLabel(caps: PrinterCaps, forceRaster: Boolean): String = when (chooseDocumentFormat(caps, forceRaster)) {
        "image/pwg-raster" -> "PWG raster"
        "image/urf" -> "AirPrint raster"
        else -> "PDF"
    }

    /**
     * Translates to the pivot, rotates, then translates back, so the rotation turns around the
     * pivot and not the canvas origin.
     */
    fun rotate(degrees: Float, pivot: Offset) {
        val canvas = (delegate as DrawContext).canvas
        canvas.translate(pivot.x, pivot.y)
        canvas.rotate(degrees)
        canvas.translate(-pivot.x, -pivot.y)
    }

    /**
     * Uses the same translate-around-pivot sequence as rotate, so the pivot point stays fixed
     * while scaling.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Offset) {
        val canvas = (delegate as DrawContext).canvas
        canvas.translate(pivot.x, pivot.y)
        canvas.scale(scaleX, scaleY)
        canvas.translate(-pivot.x, -pivot.y)
    }

    fun applyActivityTheme(theme: Resources.Theme, value: TypedValue) {
        // Resolves into the caller's TypedValue, overwriting whatever it held.
        if (theme.resolveAttribute(2130771983, value, true)) {
            val child = value.resourceId
            // A resource id of 0 names no resource, so the activity keeps its current theme.
            if (child != 0) {
                (delegate as android.app.Activity).setTheme(child)
            }
        }
    }

    companion object {
        @JvmStatic
        fun chooseDocumentFormat(caps: PrinterCaps, z: Boolean): String? {
            val formats = caps.formats
            if (formats.contains("application/pdf") && !z) {
                return "application/pdf"
            }
            if (caps.supportsPwgRaster()) {
                return "image/pwg-raster"
            }
            if (caps.supportsUrf()) {
                return "image/urf"
            }
            return if (formats.contains("application/pdf")) "application/pdf" else null
        }

        @JvmStatic
        fun chooseRasterFormat(caps: PrinterCaps): String? {
            if (caps.supportsPwgRaster()) {
                return "image/pwg-raster"
            }
            if (caps.supportsUrf()) {
                return "image/urf"
            }
            return null
        }
    }
}
