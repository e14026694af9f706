package app.print.http;

import app.api.OwnerApiClient;
import app.codec.ConnectionLimiter;
import app.codec.IppException;
import app.codec.PrinterCaps;
import app.codec.PrinterCredentials;
import app.codec.IppConnection;
import app.kiosk.SlotComparator;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class UsbPrinters {
    public static final ConnectionLimiter connectionLimiter = new ConnectionLimiter(2);
    public static volatile UsbPrinters instance;
    public final ConcurrentHashMap connections;
    public final UsbManager usbManager;
    public final Set needsReset;
    public final Context context;

    public UsbPrinters(Context context) {
        this.context = context;
        this.usbManager = (UsbManager) context.getSystemService(UsbManager.class);
        this.connections = new ConcurrentHashMap();
        this.needsReset = Collections.newSetFromMap(new ConcurrentHashMap());
    }

    // First bulk endpoint (type 2) with the given direction, or null.
    public static UsbEndpoint findEndpoint(UsbInterface usbInterface, int direction) {
        IntRange range = RangesKt.until(0, usbInterface.getEndpointCount());
        ArrayList endpoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            endpoints.add(usbInterface.getEndpoint(((Integer) iterator.next())));
        }
        Iterator endpointIterator = endpoints.iterator();
        while (true) {
            Object candidate;
            if (endpointIterator.hasNext()) {
                candidate = endpointIterator.next();
                UsbEndpoint endpoint = (UsbEndpoint) candidate;
                if (endpoint.getType() != 2 || endpoint.getDirection() != direction) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (UsbEndpoint) candidate;
        }
    }

    public static void claimPrintInterface(UsbDeviceConnection connection, UsbInterface usbInterface) throws UsbNotFoundException {
        if (!connection.claimInterface(usbInterface, true)) {
            throw new UsbNotFoundException("Another app is using the USB printer.", 0);
        }
        if (!connection.setInterface(usbInterface) && usbInterface.getAlternateSetting() != 0) {
            throw new UsbNotFoundException("The USB printer refused its print setting.", 0);
        }
    }

    public static Pair openIpp(IppPrinter printer, PrinterCredentials credentials) {
        try {
            Throwable lastError = null;
            for (String path : (List<String>) CollectionsKt.distinct(CollectionsKt.plus(CollectionsKt.listOfNotNull(printer.path),
                    CollectionsKt.listOf(new String[] {"ipp/print", "ipp", "ipp/printer"})))) {
                Object lazyHttpClient = IppConnection.lazyHttpClient;
                IppProxyServer owner = printer.owner;
                owner.getClass();
                Intrinsics.checkNotNullParameter(path, "path");
                String baseUri = "ipp://localhost:" + owner.serverSocket.getLocalPort() + "/" + path;
                IppConnection ippPrinter = new IppConnection(baseUri, credentials);
                try {
                    if (false) {
                        throw (IppException) null;
                    }
                    PrinterCaps caps = ippPrinter.fetchPrinterInfo();
                    printer.path = path;
                    return new Pair(ippPrinter, caps);
                } catch (IppException ex) {
                    lastError = ex;
                    String message = lastError.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    if (StringsKt.contains(message, "HTTP 503", false)) {
                        throw new PrinterBusyException();
                    }
                    if (!StringsKt.contains(message, "HTTP 404", false)) {
                        throw lastError;
                    }
                }
            }
            throw lastError == null ? new UsbNotFoundException("The USB printer doesn't answer IPP.", 0) : lastError;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static IppPrinter openMultiInterface(UsbDevice device, UsbDeviceConnection connection, ArrayList interfaces) throws IOException, UsbNotFoundException,
            InterruptedException {
        // Interface protocol 4 is IPP over USB.
        ArrayList printerInterfaces = new ArrayList();
        for (Object item : interfaces) {
            Object value;
            Object copy = value = item;
            if (((UsbInterface) value).getInterfaceProtocol() == 4) {
                printerInterfaces.add(copy);
            }
        }
        LinkedHashMap interfacesById = new LinkedHashMap();
        for (Object item : printerInterfaces) {
            Object value;
            Object copy = value = item;
            Integer id = ((UsbInterface) value).getId();
            Object group = interfacesById.get(id);
            if (group == null) {
                group = new ArrayList();
                interfacesById.put(id, group);
            }
            ((List) group).add(copy);
        }
        Iterable groups = (Iterable) interfacesById.values();
        int count = CollectionsKt.collectionSizeOrDefault(groups, 10);
        ArrayList firstInterfaces = new ArrayList(count);
        for (List group : (Iterable<List>) groups) {
            firstInterfaces.add((UsbInterface) CollectionsKt.first(group));
        }
        ArrayList bothEndpoints = new ArrayList();
        for (Object item : firstInterfaces) {
            Object value;
            Object copy = value = item;
            UsbInterface usbInterface = (UsbInterface) value;
            if (findEndpoint(usbInterface, 128) != null && findEndpoint(usbInterface, 0) != null) {
                bothEndpoints.add(copy);
            }
        }
        List selected = CollectionsKt.take(bothEndpoints, 3);
        if (selected.isEmpty()) {
            throw new UsbNotFoundException("The USB printer's IPP connection is incomplete.", 0);
        }
        Iterator iterator = selected.iterator();
        while (iterator.hasNext()) {
            claimPrintInterface(connection, (UsbInterface) iterator.next());
        }
        UsbPrinterConnection transport = new UsbPrinterConnection(connection);
        try {
            int size = CollectionsKt.collectionSizeOrDefault(selected, 10);
            ArrayList handlers = new ArrayList(size);
            for (UsbInterface usbInterface : (List<UsbInterface>) selected) {
                UsbEndpoint inEndpoint = findEndpoint(usbInterface, 128);
                UsbEndpoint outEndpoint = findEndpoint(usbInterface, 0);
                Intrinsics.checkNotNull(outEndpoint);
                OwnerApiClient client = new OwnerApiClient(transport, inEndpoint, outEndpoint);
                handlers.add(new HttpSink(client));
            }
            String deviceName = device.getDeviceName();
            Intrinsics.checkNotNullExpressionValue(deviceName, "getDeviceName(...)");
            IppProxyServer proxy = new IppProxyServer(handlers);
            return new IppPrinter(deviceName, connection, transport, proxy);
        } catch (Exception ex) {
            transport.close();
            throw ex;
        }
    }

    // Interfaces of the USB printer class (7), subclass 1.
    public static ArrayList getPrinterInterfaces(UsbDevice device) {
        IntRange range = RangesKt.until(0, device.getInterfaceCount());
        ArrayList interfaces = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            interfaces.add(device.getInterface(((Integer) iterator.next())));
        }
        ArrayList printerInterfaces = new ArrayList();
        for (Object item : interfaces) {
            Object value;
            Object copy = value = item;
            UsbInterface usbInterface = (UsbInterface) value;
            if (usbInterface.getInterfaceClass() == 7 && usbInterface.getInterfaceSubclass() == 1) {
                printerInterfaces.add(copy);
            }
        }
        return printerInterfaces;
    }

    // Printer class GET_DEVICE_ID request; the reply starts with a two-byte big-endian length.
    public static DeviceId readDeviceId(UsbDeviceConnection connection, UsbInterface usbInterface) {
        byte[] buffer = new byte[1024];
        int length = connection.controlTransfer(161, 0, 0, usbInterface.getId() << 8 | usbInterface.getAlternateSetting(), buffer, 1024, 3000);
        if (length <= 2 || length < 2) {
            return null;
        }
        int declared = ((buffer[0] & 0xff) << 8) | (buffer[1] & 0xff);
        if (3 <= declared && declared <= length) {
            length = declared;
        }
        String text = StringsKt.trimEnd(new String(buffer, 2, length - 2, Charsets.ISO_8859_1), '\u0000');
        if (StringsKt.isBlank(text)) {
            return null;
        }
        LinkedHashMap fields = new LinkedHashMap();
        for (String entry : (List<String>) StringsKt.split(text, new char[] {';'}, false, 0)) {
            String key = StringsKt.trim((CharSequence) StringsKt.substringBefore(entry, ':', "")).toString().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(key, "toUpperCase(...)");
            if (key.length() == 0) {
                continue;
            }
            fields.putIfAbsent(key, StringsKt.trim((CharSequence) StringsKt.substringAfter(entry, ':', entry)).toString());
        }
        Iterable commands = StringsKt.split(getFirstValue(fields, "CMD", "COMMAND SET", "COMMANDSET"), new char[] {','}, false, 0);
        ArrayList languages = new ArrayList(CollectionsKt.collectionSizeOrDefault(commands, 10));
        for (String command : (Iterable<String>) commands) {
            String normalized = StringsKt.trim((CharSequence) command).toString().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(normalized, "toUpperCase(...)");
            languages.add(normalized);
        }
        ArrayList nonEmpty = new ArrayList();
        for (Object item : languages) {
            Object value;
            Object copy = value = item;
            if (((String) value).length() > 0) {
                nonEmpty.add(copy);
            }
        }
        return new DeviceId(getFirstValue(fields, "MFG", "MANUFACTURER"), getFirstValue(fields, "MDL", "MODEL"), nonEmpty);
    }

    // The first non-blank value among the keys (a device id field has a short and a long name), or "".
    public static String getFirstValue(Map<String, String> fields, String... keys) {
        for (String key : keys) {
            String value = fields.get(key);
            if (value != null && !StringsKt.isBlank(value)) {
                return value;
            }
        }
        return "";
    }

    public static void scheduleClose(UsbPrinter2 printer) {
        printer.ready = true;
        if (printer.openCount.get() > 0) {
            return;
        }
        Thread thread = new Thread(printer::close, "usb-close");
        thread.setDaemon(true);
        thread.start();
    }

    public final boolean hasPermission(UsbDevice device) {
        UsbManager manager = this.usbManager;
        return manager != null && manager.hasPermission(device);
    }

    public final UsbDevice findDevice(String url) {
        int isUsb = url != null && StringsKt.startsWith(url, "usb://", true) ? 1 : 0;
        UsbDevice device = null;
        Object found = null;
        DeviceIds query;
        if (isUsb != 0) {
            Intrinsics.checkNotNull(url);
            String rest = url.substring(6);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            String hostPort = StringsKt.substringBefore(rest, '/', rest);
            Integer vendorIdObj = StringsKt.toIntOrNull(StringsKt.substringBefore(hostPort, ':', hostPort), 16);
            if (vendorIdObj != null) {
                int vendorId = vendorIdObj;
                Integer productIdObj = StringsKt.toIntOrNull(StringsKt.substringAfter(hostPort, ':', ""), 16);
                if (productIdObj != null) {
                    int productId = productIdObj;
                    String serialEncoded = StringsKt.substringAfter(rest, '/', "");
                    if (serialEncoded.length() <= 0) {
                        serialEncoded = null;
                    }
                    String serial;
                    if (serialEncoded != null) {
                        Object decoded;
                        try {
                            decoded = URLDecoder.decode(serialEncoded, "UTF-8");
                        } catch (Throwable e) {
                            decoded = ResultKt.createFailure(e);
                        }
                        serial = (String) (decoded instanceof Result.Failure ? null : decoded);
                    } else {
                        serial = null;
                    }
                    query = new DeviceIds(vendorId, productId, serial);
                } else {
                    query = null;
                }
            } else {
                query = null;
            }
        } else {
            query = null;
        }
        if (query != null) {
            UsbManager manager = this.usbManager;
            if (manager != null) {
                HashMap<String, android.hardware.usb.UsbDevice> deviceList = manager.getDeviceList();
                if (deviceList != null) {
                    Collection<android.hardware.usb.UsbDevice> collection = deviceList.values();
                    if (collection != null) {
                        for (Object value : collection) {
                            Object matched;
                            Object candidate = matched = value;
                            android.hardware.usb.UsbDevice device1 = (android.hardware.usb.UsbDevice) candidate;
                            int deviceVendorId = device1.getVendorId();
                            int deviceProductId = device1.getProductId();
                            String deviceSerial;
                            if (!hasPermission(device1)) {
                                deviceSerial = null;
                            } else {
                                Object serialNumber;
                                try {
                                    serialNumber = device1.getSerialNumber();
                                } catch (Throwable e) {
                                    serialNumber = ResultKt.createFailure(e);
                                }
                                if (serialNumber instanceof Result.Failure) {
                                    serialNumber = null;
                                }
                                deviceSerial = (String) serialNumber;
                            }
                            if (query.vendorId != deviceVendorId || query.productId != deviceProductId) {
                                continue;
                            }
                            String wanted = query.serial;
                            if ((wanted == null || deviceSerial == null || StringsKt.isBlank(deviceSerial) || wanted.equals(deviceSerial))
                                    && !getPrinterInterfaces(device1).isEmpty()) {
                                found = matched;
                                break;
                            }
                        }
                        device = (android.hardware.usb.UsbDevice) found;
                        found = device;
                        return device;
                    }
                }
            }
        }
        return device;
    }

    public final void release(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        UsbPrinter2 printer = (UsbPrinter2) this.connections.get(url);
        if (printer == null) {
            return;
        }
        if (printer.openCount.get() > 0) {
            printer.ready = true;
            return;
        }
        this.connections.remove(url, printer);
        scheduleClose(printer);
    }

    public final synchronized UsbPrinter2 acquire(String url) {
        try {
            Intrinsics.checkNotNullParameter(url, "url");
            UsbManager manager = this.usbManager;
            if (manager == null) {
                throw new UsbNotFoundException("This tablet can't use USB printers.", 0);
            }
            UsbDevice device = findDevice(url);
            if (device == null) {
                UsbPrinter2 removed = (UsbPrinter2) this.connections.remove(url);
                if (removed != null) {
                    scheduleClose(removed);
                }
                throw new UsbNotFoundException(
                        "USB printer not found. Check the cable is in, the printer is on, and the tablet's USB-C adapter or hub is connected.",
                        0);
            }
            UsbPrinter2 existing = (UsbPrinter2) this.connections.get(url);
            if (existing != null) {
                boolean cancelled = existing.cancelled;
                int zero = 0;
                if (!cancelled && !existing.ready && !existing.detached && !existing.endpoints.closed
                        && (!(existing instanceof IppPrinter) || (((IppPrinter) existing).owner.activeCount.get() <= 0 ? 1 : 0) == 0)
                        && existing.name.equals(device.getDeviceName())) {
                    existing.openCount.incrementAndGet();
                    return existing;
                }
                if (existing.openCount.get() > 0 && existing.name.equals(device.getDeviceName())) {
                    throw new PrinterBusyException();
                }
                this.connections.remove(url);
                if (existing.detached
                        || (existing instanceof IppPrinter && (((IppPrinter) existing).owner.activeCount.get() <= 0 ? 1 : zero) != 0)) {
                    Set resetSet = this.needsReset;
                    Intrinsics.checkNotNullExpressionValue(resetSet, "needsReset");
                    ((Collection) resetSet).add(url);
                }
                scheduleClose(existing);
            }
            if (!manager.hasPermission(device)) {
                throw new UsbNotFoundException(
                        "QuadaRel isn't allowed to use the USB printer yet. Settings \u2192 Printer \u2192 Use a USB printer \u2192 Allow.", 0);
            }
            android.hardware.usb.UsbDeviceConnection connection = manager.openDevice(device);
            if (connection == null) {
                throw new UsbNotFoundException(
                        "Couldn't open the USB printer. Unplug it, plug it in again and try once more.", 0);
            }
            try {
                ArrayList interfaces = getPrinterInterfaces(device);
                boolean wasReset = this.needsReset.remove(url);
                UsbPrinter2 printer;
                if (!interfaces.isEmpty()) {
                    // Any IPP-over-USB interface (protocol 4) selects the IPP path.
                    Iterator iterator = interfaces.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            UsbPrinter2 created = openPclConnection(device, connection, interfaces, wasReset);
                            created.openCount.incrementAndGet();
                            this.connections.put(url, created);
                            return created;
                        }
                    } while (((UsbInterface) iterator.next()).getInterfaceProtocol() != 4);
                    printer = openMultiInterface(device, connection, interfaces);
                    printer.openCount.incrementAndGet();
                    this.connections.put(url, printer);
                    return printer;
                }
                printer = openPclConnection(device, connection, interfaces, wasReset);
                printer.openCount.incrementAndGet();
                this.connections.put(url, printer);
                return printer;
            } catch (Exception ex) {
                try {
                    connection.close();
                } catch (Throwable closeError) {
                    ResultKt.createFailure(closeError);
                }
                throw !(ex instanceof UsbNotFoundException) ? new UsbNotFoundException("Couldn't open the USB printer: " + ex.getMessage()) : ex;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final List listPrinters() {
        List emptyList = CollectionsKt.emptyList();
        UsbManager manager = this.usbManager;
        if (manager == null) {
            return emptyList;
        }
        Collection<android.hardware.usb.UsbDevice> collection = manager.getDeviceList().values();
        Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
        Iterable<android.hardware.usb.UsbDevice> iterable = collection;
        ArrayList printers = new ArrayList();
        for (android.hardware.usb.UsbDevice device : iterable) {
            Intrinsics.checkNotNull(device);
            ArrayList interfaces = getPrinterInterfaces(device);
            boolean empty = interfaces.isEmpty();
            String displayName = null;
            Object info = null;
            if (!empty) {
                boolean emptyAgain = interfaces.isEmpty();
                int hasIpp = 0;
                ippCheck:
                {
                    if (!emptyAgain) {
                        Iterator iterator = interfaces.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break ippCheck;
                            }
                        } while (((UsbInterface) iterator.next()).getInterfaceProtocol() != 4);
                        hasIpp = 1;
                    }
                }
                boolean permitted = hasPermission(device);
                android.hardware.usb.UsbDeviceConnection connection;
                DeviceId id;
                if (permitted && hasIpp == 0 && (connection = manager.openDevice(device)) != null) {
                    try {
                        id = readDeviceId(connection, (UsbInterface) CollectionsKt.first(interfaces));
                    } finally {
                        connection.close();
                    }
                } else {
                    id = null;
                }
                PrinterKind kind;
                if (hasIpp != 0) {
                    kind = PrinterKind.IPP;
                } else if (!permitted) {
                    kind = PrinterKind.UNKNOWN;
                } else {
                    kind = PrinterKind.PCL;
                    if (id != null && !id.languages.isEmpty() && !id.supportsPcl()) {
                        kind = PrinterKind.UNSUPPORTED;
                    }
                }
                String url = buildUri(device);
                if (id != null) {
                    String name2 = id.displayName();
                    if (name2 != null) {
                        if (!StringsKt.isBlank(name2)) {
                            displayName = name2;
                            info = displayName;
                        }
                        if (info == null) {
                            displayName = describeDevice(device);
                            info = displayName;
                        }
                    } else {
                        displayName = describeDevice(device);
                        info = displayName;
                    }
                } else {
                    displayName = describeDevice(device);
                    info = displayName;
                }
                List languages = id != null ? id.languages : emptyList;
                info = new PrinterInfo(url, displayName, kind, permitted, languages);
            }
            if (info != null) {
                printers.add(info);
            }
        }
        return printers;
    }

    public final NonIppPrinter openPclConnection(android.hardware.usb.UsbDevice device, UsbDeviceConnection connection,
            ArrayList interfaces, boolean reset) throws UsbNotFoundException {
        ArrayList withBulkOut = new ArrayList();
        for (Object item : interfaces) {
            Object value;
            Object copy = value = item;
            if (findEndpoint((UsbInterface) value, 0) != null) {
                withBulkOut.add(copy);
            }
        }
        UsbInterface usbInterface = (UsbInterface) CollectionsKt.firstOrNull(
                CollectionsKt.sortedWith(withBulkOut, new SlotComparator(1)));
        if (usbInterface == null) {
            throw new UsbNotFoundException("The USB printer has no print connection.", 0);
        }
        claimPrintInterface(connection, usbInterface);
        DeviceId id = readDeviceId(connection, usbInterface);
        if (id != null) {
            ArrayList languages = id.languages;
            if (!languages.isEmpty() && !id.supportsPcl()) {
                String displayName = id.displayName();
                boolean blank = StringsKt.isBlank(displayName);
                String shownName = blank ? "This printer" : displayName;
                String formats = String.join(", ", languages);
                String message = shownName + " needs its maker's computer driver, so a tablet can't print to it over USB (it understands "
                        + formats + ").";
                throw new UsbNotFoundException(message);
            }
        }
        if (reset) {
            // Printer class SOFT_RESET request.
            connection.controlTransfer(33, 2, 0, usbInterface.getId(), null, 0, 3000);
        }
        UsbPrinterConnection transport = new UsbPrinterConnection(connection);
        // Only bidirectional interfaces (protocol 2) get an IN endpoint.
        UsbEndpoint inEndpoint = usbInterface.getInterfaceProtocol() == 2 ? findEndpoint(usbInterface, 128) : null;
        UsbEndpoint outEndpoint = findEndpoint(usbInterface, 0);
        Intrinsics.checkNotNull(outEndpoint);
        OwnerApiClient client = new OwnerApiClient(transport, inEndpoint, outEndpoint);
        String description = describeDevice(device);
        Ref.ObjectRef holder = new Ref.ObjectRef();
        UsbPrinterPort request = new UsbPrinterPort(client, id, description, connection, usbInterface, holder);
        String deviceName = device.getDeviceName();
        Intrinsics.checkNotNullExpressionValue(deviceName, "getDeviceName(...)");
        UsbPrinter usbPrinter = new UsbPrinter(request);
        NonIppPrinter nonIpp = new NonIppPrinter(deviceName, connection, transport, usbPrinter);
        holder.element = nonIpp;
        return nonIpp;
    }

    public final String describeDevice(android.hardware.usb.UsbDevice device) {
        boolean permitted = hasPermission(device);
        String vendorName = null;
        String product;
        if (permitted || Build.VERSION.SDK_INT < 29) {
            Object productName;
            try {
                productName = device.getProductName();
            } catch (Throwable e) {
                productName = ResultKt.createFailure(e);
            }
            String productText = (String) (productName instanceof Result.Failure ? null : productName);
            product = productText != null ? StringsKt.trim((CharSequence) productText).toString() : null;
        } else {
            product = null;
        }
        String manufacturer;
        if (hasPermission(device) || Build.VERSION.SDK_INT < 29) {
            Object manufacturerName;
            try {
                manufacturerName = device.getManufacturerName();
            } catch (Throwable e) {
                manufacturerName = ResultKt.createFailure(e);
            }
            String manufacturerText = (String) (manufacturerName instanceof Result.Failure ? null : manufacturerName);
            manufacturer = manufacturerText != null ? StringsKt.trim((CharSequence) manufacturerText).toString() : null;
        } else {
            manufacturer = null;
        }
        if (manufacturer == null) {
            // Fallback names by USB vendor id.
            switch (device.getVendorId()) {
            case 1008:
                vendorName = "HP";
                break;
            case 1085:
                vendorName = "Lexmark";
                break;
            case 1154:
                vendorName = "Kyocera";
                break;
            case 1193:
                vendorName = "Canon";
                break;
            case 1208:
                vendorName = "Epson";
                break;
            case 1245:
                vendorName = "Sharp";
                break;
            case 1256:
                vendorName = "Samsung";
                break;
            case 1273:
                vendorName = "Brother";
                break;
            case 1360:
                vendorName = "Fuji Xerox";
                break;
            case 1482:
                vendorName = "Ricoh";
                break;
            case 2214:
                vendorName = "Toshiba";
                break;
            case 2340:
                vendorName = "Xerox";
                break;
            case 4907:
                vendorName = "Konica Minolta";
                break;
            case 9003:
                vendorName = "Pantum";
                break;
            default:
                break;
            }
            manufacturer = vendorName;
        }
        if (product == null || StringsKt.isBlank(product)) {
            product = (manufacturer == null ? "USB" : manufacturer).concat(" printer");
        } else {
            if (manufacturer != null && !StringsKt.startsWith(product, manufacturer, true)) {
                product = manufacturer + " " + product;
            }
        }
        return product;
    }

    public final void returnConnection(UsbPrinter2 printer) {
        Intrinsics.checkNotNullParameter(printer, "s");
        if (printer.openCount.decrementAndGet() <= 0 && printer.ready) {
            ConcurrentHashMap map = this.connections;
            Set entries = map.entrySet();
            Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
            Iterator iterator = ((Iterable) entries).iterator();
            String key;
            Object candidate;
            do {
                boolean hasNext = iterator.hasNext();
                key = null;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((Map.Entry) candidate).getValue() != printer);
            Map.Entry entry = (Map.Entry) candidate;
            if (entry != null) {
                key = (String) entry.getKey();
            }
            map.remove(key == null ? "" : key, printer);
            scheduleClose(printer);
        }
    }

    public final String buildUri(android.hardware.usb.UsbDevice device) {
        try {
            int vendorId = device.getVendorId();
            int productId = device.getProductId();
            boolean permitted = hasPermission(device);
            String serial = null;
            String rawSerial;
            if (!permitted) {
                rawSerial = null;
            } else {
                Object serialNumber;
                try {
                    serialNumber = device.getSerialNumber();
                } catch (Throwable e) {
                    serialNumber = ResultKt.createFailure(e);
                }
                rawSerial = (String) (serialNumber instanceof Result.Failure ? null : serialNumber);
            }
            String base = String.format("usb://%04x:%04x", Arrays.copyOf(new Object[] { vendorId, productId }, 2));
            if (rawSerial != null) {
                String trimmed = StringsKt.trim((CharSequence) rawSerial).toString();
                if (trimmed != null) {
                    if (trimmed.length() > 0) {
                        serial = trimmed;
                    }
                    if (serial != null) {
                        return base + "/" + URLEncoder.encode(serial, "UTF-8");
                    }
                }
            }
            return base;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
