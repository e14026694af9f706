/*
 * Resolves discovered network services and turns each one into a FoundPrinter delivered to the
 * scan channel. Both callbacks end the same way: they clear the shared busy flag, then pass that
 * flag, the pending queue, the NsdManager and the seen-address set to resolveNext,
 * so every result feeds into the next step with the same shared state. A resolved service yields a
 * printer only when it has an IPv4 host address. Its URL is built from the scheme, host, port and
 * resource path.
 */
package app.kiosk;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.ProducerScope;

import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceResolver implements NsdManager.ResolveListener {
   public final AtomicBoolean busy;
   public final ConcurrentLinkedQueue pending;
   public final ProducerScope listener;
   public final NsdManager nsdManager;
   public final Set seenAddresses;

   public ServiceResolver(AtomicBoolean busy, ConcurrentLinkedQueue pending, ProducerScope listener, NsdManager nsdManager, Set seenAddresses) {
      this.busy = busy;
      this.pending = pending;
      this.listener = listener;
      this.nsdManager = nsdManager;
      this.seenAddresses = seenAddresses;
   }

   @Override
   public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
      // A failed resolve delivers nothing but still takes the same clear-then-resolveNext path as
      // a successful one.
      this.busy.set(false);
      NsdPrinterDiscoveryKt.resolveNext(this.busy, this.pending, this.listener, this.nsdManager, this.seenAddresses);
   }

   @Override
   public final void onServiceResolved(NsdServiceInfo serviceInfo) {
      InetAddress address;
      // From API 34 the first of the host addresses is used, or null if the list is empty; older
      // releases read the single host instead.
      if (Build.VERSION.SDK_INT >= 34) {
         List hostAddresses = serviceInfo.getHostAddresses();
         address = (InetAddress)CollectionsKt.firstOrNull(hostAddresses);
      } else {
         address = serviceInfo.getHost();
      }

      String hostAddress;
      if (address != null) {
         hostAddress = address.getHostAddress();
      } else {
         hostAddress = null;
      }

      ProducerScope scope = this.listener;
      Set seen = this.seenAddresses;
      // Addresses containing ':' (IPv6) are skipped
      if (hostAddress != null && !StringsKt.contains(hostAddress, ':', false)) {
         String path;
         // The rp attribute, decoded with the attribute charset, gives the resource path; without
         // it the path defaults to ipp/print.
         byte[] raw = (byte[])serviceInfo.getAttributes().get("rp");
         if (raw != null) {
            Charset charset = Charsets.UTF_8;
            String decoded = new String(raw, charset);
            path = decoded;
         } else {
            path = "ipp/print";
         }

         raw = (byte[])serviceInfo.getAttributes().get("ty");
         String printerName;
         if (raw != null) {
            Charset charset = Charsets.UTF_8;
            String decoded = new String(raw, charset);
            printerName = decoded;
         } else {
            // Without a ty attribute the printer is named after its service name.
            printerName = serviceInfo.getServiceName();
         }

         String serviceType = serviceInfo.getServiceType();
         String scheme;
         if (StringsKt.startsWith(serviceType, "_ipps", false)) {
            scheme = "ipps";
         } else {
            scheme = "ipp";
         }

         // seen.add runs first, so the host/path key is recorded either way; ipp entries are
         // always delivered, ipps ones only for a new key. Example: ipps then ipp for the same
         // host/ipp/print delivers both, while ipp then ipps delivers only the ipp one.
         if ((seen.add(hostAddress + '/' + path) || scheme.equals("ipp"))) {
            String url = scheme + "://" + hostAddress + ':' + serviceInfo.getPort() + '/' + path;
            FoundPrinter printer = new FoundPrinter(printerName, url);
            KioskChannels.deliver(scope, printer);
         }
      }

      this.busy.set(false);
      NsdPrinterDiscoveryKt.resolveNext(this.busy, this.pending, this.listener, this.nsdManager, this.seenAddresses);
   }
}
