/*
 * Receives callbacks from one of two NSD discoveries that share a queue, a resolving flag, a
 * found-service set and a start-failure counter with the other listener. Each found service is
 * queued and handed to resolveNext. Only the start-failure callback affects the
 * scan, closing the result channel once both discoveries have failed to start.
 */
package app.kiosk;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.channels.ProducerScope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for one of the two service discoveries. Found services are queued
 * for resolving; when both discoveries fail to start, the result channel is closed.
 */
public final class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
    public final ConcurrentLinkedQueue queue;
    public final ProducerScope scope;
    /**
     * Shared by both listeners, so it counts start failures across the two discoveries.
     */
    public final AtomicInteger startCount;
    public final AtomicBoolean resolving;
    public final NsdManager nsdManager;
    public final Set foundServices;

    public ServiceDiscoveryListener(AtomicInteger startCount, ProducerScope scope, ConcurrentLinkedQueue queue, AtomicBoolean resolving, NsdManager nsdManager, Set foundServices) {
        this.startCount = startCount;
        this.scope = scope;
        this.queue = queue;
        this.resolving = resolving;
        this.nsdManager = nsdManager;
        this.foundServices = foundServices;
    }

    @Override
    public final void onDiscoveryStarted(String serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }

    @Override
    public final void onDiscoveryStopped(String serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }

    @Override
    public final void onServiceFound(NsdServiceInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // The service is queued before resolveNext runs, so it is already in the queue that call
        // reads.
        this.queue.add(info);
        NsdPrinterDiscoveryKt.resolveNext(this.resolving, this.queue, this.scope, this.nsdManager, this.foundServices);
    }

    @Override
    public final void onServiceLost(NsdServiceInfo info) {
        // Lost services stay in the queue and the found set.
        Intrinsics.checkNotNullParameter(info, "info");
    }

    @Override
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        // incrementAndGet returns 2 to exactly one caller, so the channel closes once and only
        // when both starts failed; a single failure leaves it open.
        if (this.startCount.incrementAndGet() == 2) {
            this.scope.getChannel().close(null);
        }
    }

    @Override
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }
}
