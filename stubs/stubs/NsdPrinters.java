/*
 * Stand-in for printer discovery on the network: reports the given printers, as mDNS would, to
 * the discovery listeners the app registered with Android's NsdManager (Robolectric's
 * ShadowNsdManager keeps them), then answers each resolve the app starts with the printer's
 * address, port and TXT records (rp, ty ...).
 */
package stubs;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNsdManager;

public final class NsdPrinters {

    /** One advertised printer: service type (_ipp._tcp or _ipps._tcp), name, address, port, TXT. */
    public static final class Printer {
        final String type;
        final String name;
        final InetAddress host;
        final int port;
        final Map<String, String> txt;

        public Printer(String type, String name, InetAddress host, int port, Map<String, String> txt) {
            this.type = type;
            this.name = name;
            this.host = host;
            this.port = port;
            this.txt = txt;
        }
    }

    /** Announces the printers to the running discoveries and serves the resolves that follow. */
    public static void announce(Context context, List<Printer> printers) {
        ShadowNsdManager nsd = Shadow.extract(context.getSystemService(NsdManager.class));
        for (Printer p : printers) {
            NsdServiceInfo found = new NsdServiceInfo(p.name, p.type + ".");
            for (NsdManager.DiscoveryListener listener : nsd.getDiscoveryListeners(p.type)) {
                listener.onServiceFound(found);
            }
        }
        // The app resolves one service at a time and starts the next from the callback, so keep
        // answering until no unanswered resolve is left.
        Set<NsdManager.ResolveListener> answered = Collections.newSetFromMap(new IdentityHashMap<>());
        boolean more = true;
        while (more) {
            more = false;
            for (Printer p : printers) {
                NsdServiceInfo key = new NsdServiceInfo(p.name, p.type + ".");
                for (NsdManager.ResolveListener listener : nsd.getResolveListeners(key)) {
                    if (answered.add(listener)) {
                        NsdServiceInfo resolved = new NsdServiceInfo(p.name, p.type + ".");
                        resolved.setHost(p.host);
                        resolved.setHostAddresses(List.of(p.host));
                        resolved.setPort(p.port);
                        for (Map.Entry<String, String> e : p.txt.entrySet()) {
                            resolved.setAttribute(e.getKey(), e.getValue());
                        }
                        listener.onServiceResolved(resolved);
                        more = true;
                    }
                }
            }
        }
    }
}
