/*
 * Tears down a network service scan by stopping the discoveries started with both listeners and
 * releasing the multicast lock, returning Unit so it can serve as a plain Function0 cleanup
 * callback.
 */
package app.kiosk;

import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.jvm.functions.Function0;

/**
 * Ends a discovery session: stops both service discoveries, each in its own
 * try so that a failure of one does not skip the other, then releases the
 * multicast lock.
 */
public final class ScanCleanup implements Function0 {
    public final WifiManager.MulticastLock multicastLock;
    public final NsdManager nsdManager;
    public final ServiceDiscoveryListener listenerA;
    public final ServiceDiscoveryListener listenerB;

    public ScanCleanup(ProducerScope scope, WifiManager.MulticastLock multicastLock, NsdManager nsdManager, ServiceDiscoveryListener listenerA, ServiceDiscoveryListener listenerB) {
        this.multicastLock = multicastLock;
        this.nsdManager = nsdManager;
        this.listenerA = listenerA;
        this.listenerB = listenerB;
    }

    @Override
    public final Object invoke() {
        NsdManager nsdManager = this.nsdManager;
        ServiceDiscoveryListener serviceDiscoveryListener = this.listenerA;
        ServiceDiscoveryListener serviceDiscoveryListener2 = this.listenerB;
        try {
            // Each stop has its own try, so a listener that was never registered or is already
            // stopped does not keep the other from stopping.
            nsdManager.stopServiceDiscovery(serviceDiscoveryListener);
        } catch (Throwable e) {
            // The failure is wrapped and dropped; nothing is rethrown.
            ResultKt.createFailure(e);
        }
        try {
            nsdManager.stopServiceDiscovery(serviceDiscoveryListener2);
        } catch (Throwable e2) {
            ResultKt.createFailure(e2);
        }
        // Released after both stop attempts, outside any try.
        this.multicastLock.release();
        return Unit.INSTANCE;
    }
}
