/*
 * Finds IPP printers on the local network by running two DNS-SD discoveries, one for _ipp._tcp and
 * one for _ipps._tcp. Their listeners share one queue of services awaiting resolution, one string
 * set, a discovery counter and a resolving flag, and they emit into this flow's producer scope. A
 * Each resolved printer is emitted as a FoundPrinter. A multicast lock is held while the flow is collected. Closing the collector stops both discoveries
 * and releases the lock.
 */
package app.kiosk

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** mDNS sweep for IPP printers (_ipp._tcp and _ipps._tcp). */
fun discoverIppPrinters(context: Context): Flow<FoundPrinter> = callbackFlow {
    val nsd = context.getSystemService(Context.NSD_SERVICE) as NsdManager
    val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    val multicastLock = wm.createMulticastLock("lumenkiosk-discovery")
    // Not reference counted, so the single release in awaitClose frees it however many times it
    // was acquired.
    multicastLock.setReferenceCounted(false)
    multicastLock.acquire()

    val ready = ConcurrentLinkedQueue<NsdServiceInfo>()
    val discovered: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet<String>())
    val activeDiscoveries = AtomicInteger(0)
    val resolving = AtomicBoolean(false)

    val listenerA = ServiceDiscoveryListener(activeDiscoveries, this, ready, resolving, nsd, discovered)
    val listenerB = ServiceDiscoveryListener(activeDiscoveries, this, ready, resolving, nsd, discovered)
    nsd.discoverServices("_ipp._tcp", NsdManager.PROTOCOL_DNS_SD, listenerA)
    nsd.discoverServices("_ipps._tcp", NsdManager.PROTOCOL_DNS_SD, listenerB)

    // Stop failures are ignored so that the lock release still runs.
    awaitClose {
        runCatching { nsd.stopServiceDiscovery(listenerA) }
        runCatching { nsd.stopServiceDiscovery(listenerB) }
        if (multicastLock.isHeld) multicastLock.release()
    }
}

/**
 * Allows at most one resolveService across both discoveries. The flag is claimed first; if the
 * queue turns out empty, the flag is released again so a later call can start.
 */
fun resolveNext(
    resolving: AtomicBoolean,
    ready: ConcurrentLinkedQueue<NsdServiceInfo>,
    scope: ProducerScope<FoundPrinter>,
    nsd: NsdManager,
    discovered: MutableSet<String>,
) {
    // Only one resolveService at a time.
    if (!resolving.compareAndSet(false, true)) return
    val candidate = ready.poll()
    if (candidate == null) {
        resolving.set(false)
        return
    }
    // The flag stays set here, so further calls return immediately until it is cleared elsewhere.
    nsd.resolveService(candidate, ServiceResolver(resolving, ready, scope, nsd, discovered))
}
