/*
 * Talks to a network printer over IPP carried in HTTP POST requests, covering printer discovery,
 * capability queries, print job submission, job status polling, and Basic or Digest login.
 * findPrinter chooses and stores the endpoint, then fetchPrinterInfo reads capabilities and
 * records the scaling options that newPrintJobRequest later consults. Each public operation builds
 * its packet with newRequest and sends it through sendRequest. sendRequest reports a TLS upgrade
 * or a fresh login challenge by throwing, and the calling loop rebuilds the request and tries
 * again, up to three attempts. The endpoint, TLS flag, auth scheme, challenge and nonce count are
 * mutable shared state that every later request reads.
 */
package app.codec;

import app.kiosk.PdfStreamJob;
import app.kiosk.PrintUtils;
import app.printer2.TaggedSupplier;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class IppConnection implements PdfEncoder {

    /**
     * Fixed at 443 by the static block; used both for the HTTPS discovery candidates and for the
     * fallback after a failed secure default-port probe.
     */
    public static final int httpsPort;
    /**
     * One HTTP client created on first use and shared by every connection instance, fetched
     * through getValue in sendRequest.
     */
    public static final Lazy lazyHttpClient;
    /**
     * Holds 631 then 80. findPrinter reads index 0 for plain and TLS IPP candidates and index 1
     * for plain HTTP candidates.
     */
    public static final List ippPorts;

    /**
     * Starts at 1; every new packet takes the current value and advances it, so request ids rise
     * by one per request built on this connection.
     */
    public final AtomicInteger requestIds;

    public final PrinterCredentials credentials;
    /**
     * Filled from printScalingSupported after a successful fetchPrinterInfo. Until then it holds
     * the initial list, and newPrintJobRequest only adds "fit" scaling when this list contains it.
     */
    public volatile List supportedOptions;

    public final String url;

    /**
     * Either "basic" or "digest" once handleAuthHeaders accepts a challenge; while it is unset,
     * sendRequest sends no Authorization header.
     */
    public String authScheme;

    /**
     * After a Digest challenge this is a map of lowercased challenge keys to values, such as
     * realm, nonce, qop and opaque, which sendRequest reads to sign requests.
     */
    public Object authChallenge;

    /**
     * Digest nonce counter. It is reset to 0 on every new challenge and pre-incremented per signed
     * request, so the first request after a challenge sends nc=00000001.
     */
    public int nonceCount;

    /**
     * Chooses ipps/https rather than ipp/http in printerUri and sendRequest. It flips to true when
     * the printer answers 426 or when discovery picks a secure candidate.
     */
    public boolean tlsEnabled;

    /**
     * Host, port and path currently in use. findPrinter replaces it while probing and restores it
     * from url when every candidate fails.
     */
    public Parts endpoint;

    static {
        lazyHttpClient = LazyKt.lazy(new TaggedSupplier(1));
        ippPorts = CollectionsKt.listOf(new Integer[]{631, 80});
        httpsPort = 443;
    }

    /**
     * The initial endpoint and TLS flag come from parsing the given URL; discovery may change both
     * later.
     */
    public IppConnection(String str, PrinterCredentials printerCredentials) {
        this.url = str;
        this.credentials = printerCredentials;
        this.requestIds = new AtomicInteger(1);
        this.authChallenge = MapsKt.emptyMap();
        this.endpoint = PrintUtils.parsePrinterUrl(str);
        this.tlsEnabled = this.endpoint.secure;
        this.supportedOptions = CollectionsKt.emptyList();
    }

    /**
     * Looks for job-id first in the group with tag 2, then in group 1, and fails when neither
     * holds an integer.
     */
    public static int parseJobId(AttributeStore attributeStore) throws IppException {
        Integer integer = attributeStore.getInteger("job-id", 2);
        if (integer != null) {
            return integer.intValue();
        }
        Integer integer2 = attributeStore.getInteger("job-id", 1);
        if (integer2 != null) {
            return integer2.intValue();
        }
        throw new IppException("Printer did not return a job id", null);
    }

    /**
     * Hashes the string and renders each digest byte as two lowercase hex digits, so the 16-byte
     * MD5 result becomes a 32-character string for the Digest fields.
     */
    public static String md5Hex(String s) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] hash = digest.digest(s.getBytes(Charsets.UTF_8));
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int count = 0;
        for (byte b : hash) {
            if (++count > 1) {
                builder.append("");
            }
            builder.append(String.format("%02x", b));
        }
        builder.append("");
        return builder.toString();
    }

    /**
     * Every packet opens with an attribute section tagged 1 that carries charset, language and
     * printer-uri.
     */
    public final PacketWriter newRequest(int operationCode) {
        PacketWriter pw = new PacketWriter(operationCode, this.requestIds.getAndIncrement());
        List sections = pw.getSections();
        Integer tagValue = 1;
        ArrayList attributes = new ArrayList();
        sections.add(new Pair(tagValue, attributes));
        pw.addEntry(71, "attributes-charset", "utf-8");
        pw.addEntry(72, "attributes-natural-language", "en");
        // printer-uri is built from the current endpoint and TLS flag, so a packet built before a
        // TLS switch or endpoint change names the old address.
        pw.addEntry(69, "printer-uri", printerUri());
        return pw;
    }

    /**
     * When the URL was not guessed, it is used as given, except that a secure URL on the default
     * port gets one retry on httpsPort with TLS if the first probe hits an IOException. A guessed
     * URL instead walks a fixed list of candidate addresses until one answers.
     */
    public final PrinterCaps findPrinter() {
        try {
            Parts current = this.endpoint;
            if (!current.guessed) {
                if (current.secure && current.defaultPort) {
                    try {
                        // lets the IOException that fetchPrinterInfo throws undeclared be caught
                        if (false) {
                            throw (IOException) null;
                        }
                        PrinterCaps printerInfo = fetchPrinterInfo();
                        // A successful direct probe keeps the endpoint it connected with, stored
                        // as a copy.
                        this.endpoint = Parts.copy(this.endpoint, false, null, null, 15);
                        return printerInfo;
                    } catch (IOException e) {
                        Parts failed = this.endpoint;
                        // Retries once on a host:443 address built from hostPort; an IOException
                        // from this second probe propagates.
                        this.endpoint = Parts.copy(failed, false, StringsKt.substringBefore(failed.hostPort, ':', failed.hostPort) + ":" + httpsPort, null, 13);
                        this.tlsEnabled = true;
                        return fetchPrinterInfo();
                    }
                }
                return fetchPrinterInfo();
            }
            // Candidate order is six paths on port 631 over plain IPP, two paths on port 80, two
            // paths on 443 with TLS, and finally two paths on 631 with TLS, making twelve probes
            // at most.
            String hostPort = StringsKt.substringBefore(current.hostPort, ':', current.hostPort);
            LinkedHashSet failedEndpointKey = new LinkedHashSet();
            Iterable plainPaths = CollectionsKt.listOf(new String[]{"ipp/print", "ipp", "ipp/printer", "printer", "printers/lp", "ipp/lp"});
            ArrayList plainIpp = new ArrayList(CollectionsKt.collectionSizeOrDefault(plainPaths, 10));
            for (String path : (Iterable<String>) plainPaths) {
                plainIpp.add(new Candidate(hostPort + ":" + ippPorts.get(0), path, false));
            }
            Iterable httpPaths = CollectionsKt.listOf(new String[]{"ipp", "ipp/print"});
            ArrayList plainHttp = new ArrayList(CollectionsKt.collectionSizeOrDefault(httpPaths, 10));
            for (String path : (Iterable<String>) httpPaths) {
                plainHttp.add(new Candidate(hostPort + ":" + ippPorts.get(1), path, false));
            }
            List plainCandidates = CollectionsKt.plus((Collection) plainIpp, plainHttp);
            Iterable httpsPaths = CollectionsKt.listOf(new String[]{"ipp/print", "ipp"});
            ArrayList secureHttps = new ArrayList(CollectionsKt.collectionSizeOrDefault(httpsPaths, 10));
            for (String path : (Iterable<String>) httpsPaths) {
                secureHttps.add(new Candidate(hostPort + ":" + httpsPort, path, true));
            }
            List withHttps = CollectionsKt.plus((Collection) plainCandidates, secureHttps);
            Iterable ippsPaths = CollectionsKt.listOf(new String[]{"ipp/print", "ipp"});
            ArrayList secureIpp = new ArrayList(CollectionsKt.collectionSizeOrDefault(ippsPaths, 10));
            for (String path : (Iterable<String>) ippsPaths) {
                secureIpp.add(new Candidate(hostPort + ":" + ippPorts.get(0), path, true));
            }
            Exception lastIoError = null;
            for (Candidate candidate : (List<Candidate>) CollectionsKt.plus((Collection) withHttps, (Iterable) secureIpp)) {
                String candidateHost = candidate.hostPort;
                // Connection-level failures blacklist the whole host:port for both security modes,
                // while other I/O errors only blacklist that mode, keyed like "true|host:443". For
                // example, a refused connection on plain port 631 also skips the later TLS
                // candidates on 631.
                String key = candidate.secure + "|" + candidateHost;
                if (!failedEndpointKey.contains(candidateHost) && !failedEndpointKey.contains(key)) {
                    // The probe sends to whatever endpoint and TLS flag are stored, so both are
                    // set before the call.
                    this.endpoint = Parts.copy(this.endpoint, candidate.secure, candidateHost, candidate.path, 24);
                    this.tlsEnabled = candidate.secure;
                    try {
                        // lets the exceptions that fetchPrinterInfo throws undeclared be caught
                        if (false) {
                            throw (ConnectException) null;
                        }
                        if (false) {
                            throw (SocketTimeoutException) null;
                        }
                        if (false) {
                            throw (IppClientException) null;
                        }
                        PrinterCaps printerInfo = fetchPrinterInfo();
                        this.endpoint = Parts.copy(this.endpoint, false, null, null, 7);
                        return printerInfo;
                    } catch (ConnectException e) {
                        lastIoError = e;
                        failedEndpointKey.add(candidateHost);
                    } catch (SocketTimeoutException e2) {
                        lastIoError = e2;
                        failedEndpointKey.add(candidateHost);
                    } catch (IppClientException e3) {
                        this.endpoint = Parts.copy(this.endpoint, false, null, null, 7);
                        throw e3;
                    } catch (IppException e4) {
                        lastIoError = e4;
                    } catch (IOException e5) {
                        lastIoError = e5;
                        failedEndpointKey.add(key);
                    }
                }
            }
            // With no candidate left, the endpoint goes back to the parsed URL, and the thrown
            // error carries the status code of the last IPP-level failure, if there was one.
            this.endpoint = PrintUtils.parsePrinterUrl(this.url);
            this.tlsEnabled = this.endpoint.secure;
            IppException ippError = lastIoError instanceof IppException ? (IppException) lastIoError : null;
            throw new IppException("No IPP printer at " + hostPort + ". Turn on IPP printing in the printer's network settings, or type its full address (e.g. ipp://" + hostPort + "/ipp).", ippError != null ? ippError.statusCode : null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends one query, retrying when the printer demands TLS or issues a new login challenge, then
     * turns the response into a PrinterCaps object. Missing attributes fall back to defaults: name
     * "Printer", empty model, state 0, accepting jobs true, and at most 1 copy.
     */
    public final PrinterCaps fetchPrinterInfo() {
        try {
            LazyTask requestFactory = new LazyTask(0, this);
            AttributeStore resp;
            int attempt = 0;
            while (true) {
                try {
                    // lets the exceptions that sendRequest throws undeclared be caught
                    if (false) {
                        throw (CapsParseException) null;
                    }
                    if (false) {
                        throw (AuthRetryException) null;
                    }
                    resp = sendRequest(null, null, ((PacketWriter) requestFactory.invoke()).toBytes());
                    break;
                } catch (CapsParseException e) {
                    // The next attempt goes over TLS. Three failed attempts in a row, whether from
                    // TLS or auth retries, end with an error.
                    this.tlsEnabled = true;
                } catch (AuthRetryException e2) {
                }
                attempt++;
                if (attempt >= 3) {
                    throw new IppException("Printer keeps refusing the connection", null);
                }
            }
            String printerName = (String) CollectionsKt.firstOrNull((List) resp.getStrings("printer-name", 4));
            if (printerName == null) {
                printerName = "Printer";
            }
            String printerModel = (String) CollectionsKt.firstOrNull((List) resp.getStrings("printer-make-and-model", 4));
            if (printerModel == null) {
                printerModel = "";
            }
            Integer integer = resp.getInteger("printer-state", 4);
            int printerState = integer != null ? integer.intValue() : 0;
            List printerStateReasons = resp.getStrings("printer-state-reasons", 4);
            IppAttribute acceptingAttribute = resp.getJobAttribute("printer-is-accepting-jobs");
            Object acceptingValue = acceptingAttribute != null ? CollectionsKt.firstOrNull((List) acceptingAttribute.values) : null;
            Boolean bool = acceptingValue instanceof Boolean ? (Boolean) acceptingValue : null;
            // A missing or non-Boolean accepting flag counts as accepting, so the printer is not
            // blocked when it omits the attribute.
            boolean acceptingJobs = bool != null ? bool.booleanValue() : true;
            List documentFormats = resp.getStrings("document-format-supported", 4);
            List sides = resp.getStrings("sides-supported", 4);
            List colorModes = resp.getStrings("print-color-mode-supported", 4);
            IppAttribute resolutionAttribute = resp.getJobAttribute("pwg-raster-document-resolution-supported");
            List empty = CollectionsKt.emptyList();
            List resolutions;
            if (resolutionAttribute != null) {
                ArrayList resolutionList = new ArrayList();
                for (Object next : resolutionAttribute.values) {
                    IppResolution ippResolution = next instanceof IppResolution ? (IppResolution) next : null;
                    // only resolutions given in dots per inch
                    Integer dpi = ippResolution != null && ippResolution.units == 3 ? ippResolution.x : null;
                    if (dpi != null) {
                        resolutionList.add(dpi);
                    }
                }
                resolutions = resolutionList;
            } else {
                resolutions = empty;
            }
            List rasterTypes = resp.getStrings("pwg-raster-document-type-supported", 4);
            List urfSupported = resp.getStrings("urf-supported", 4);
            String sheetBack = (String) CollectionsKt.firstOrNull((List) resp.getStrings("pwg-raster-document-sheet-back", 4));
            String outputBinDefault = (String) CollectionsKt.firstOrNull((List) resp.getStrings("output-bin-default", 4));
            List outputBins = resp.getStrings("output-bin-supported", 4);
            // Output trays are read straight from the group map keyed 4 rather than through
            // getStrings, so values may arrive as text or as raw bytes.
            Map printerGroup = (Map) ((LinkedHashMap) resp.tag).get(4);
            IppAttribute trayAttribute;
            List trays;
            if (printerGroup != null && (trayAttribute = (IppAttribute) printerGroup.get("printer-output-tray")) != null) {
                ArrayList trayList = new ArrayList();
                for (Object next : trayAttribute.values) {
                    String tray = next instanceof String ? (String) next : null;
                    if (tray == null) {
                        byte[] bytes = next instanceof byte[] ? (byte[]) next : null;
                        // Raw byte tray values are decoded to text; entries of any other type are
                        // dropped.
                        tray = bytes != null ? new String(bytes, Charsets.UTF_8) : null;
                    }
                    if (tray != null) {
                        trayList.add(tray);
                    }
                }
                trays = trayList;
            } else {
                trays = empty;
            }
            IppAttribute copiesAttribute = resp.getJobAttribute("copies-supported");
            Object copiesValue = copiesAttribute != null ? CollectionsKt.firstOrNull((List) copiesAttribute.values) : null;
            IntRange intRange = copiesValue instanceof IntRange ? (IntRange) copiesValue : null;
            // The upper bound of the copies range gives the maximum; a missing attribute or one
            // that is not a range allows a single copy.
            int maxCopies = intRange != null ? intRange.upper : 1;
            IppAttribute qualityAttribute = resp.getJobAttribute("print-quality-supported");
            List qualities;
            if (qualityAttribute != null) {
                ArrayList qualityList = new ArrayList();
                for (Object next : qualityAttribute.values) {
                    Integer quality = next instanceof Integer ? (Integer) next : null;
                    if (quality != null) {
                        qualityList.add(quality);
                    }
                }
                qualities = qualityList;
            } else {
                qualities = empty;
            }
            List scalingSupported = resp.getStrings("print-scaling-supported", 4);
            List markerNames = resp.getStrings("marker-names", 4);
            List markerColors = resp.getStrings("marker-colors", 4);
            IppAttribute levelAttribute = resp.getJobAttribute("marker-levels");
            // Only integer levels are kept, so a list with a non-integer entry becomes shorter
            // than marker-names and the lists can no longer be matched by index.
            List markerLevels = empty;
            if (levelAttribute != null) {
                ArrayList levelList = new ArrayList();
                markerLevels = levelList;
                for (Object next : levelAttribute.values) {
                    Integer level = next instanceof Integer ? (Integer) next : null;
                    if (level != null) {
                        levelList.add(level);
                    }
                }
            }
            PrinterCaps printerCaps = new PrinterCaps(printerName, printerModel, printerState, printerStateReasons, acceptingJobs, documentFormats, sides, colorModes, resolutions, rasterTypes, urfSupported, maxCopies, qualities, scalingSupported, markerNames, markerColors, markerLevels, false, sheetBack, outputBinDefault, outputBins, trays, 131072);
            // Publishing scaling support here is what lets later print requests ask for "fit".
            this.supportedOptions = printerCaps.printScaling;
            return printerCaps;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final String printerUri() {
        String scheme = this.tlsEnabled ? "ipps" : "ipp";
        Parts current = this.endpoint;
        return scheme + "://" + current.hostPort + "/" + current.path;
    }

    /**
     * Uses the configured user name, cut to 255 characters. With no credentials,
     * or a blank name, it falls back to "appuser".
     */
    public final String userName() {
        PrinterCredentials printerCredentials = this.credentials;
        if (printerCredentials != null) {
            if (StringsKt.isBlank(printerCredentials.user)) {
                printerCredentials = null;
            }
            if (printerCredentials != null) {
                String str = printerCredentials.user;
                if (str != null) {
                    return StringsKt.take(str, 255);
                }
            }
        }
        return "appuser";
    }

    /**
     * Builds the job packet. Name, format and user go in before a second section tagged 2 is
     * opened; copies, sides, color mode, quality, media and scaling are added after it.
     */
    public final PacketWriter newPrintJobRequest(String documentFormat, String jobName, int copies, String sides, String colorMode, Integer quality, boolean fitToPage) {
        PacketWriter pw = newRequest(2);
        pw.addEntry(66, "requesting-user-name", userName());
        pw.addEntry(66, "job-name", jobName);
        pw.addEntry(73, "document-format", documentFormat);
        List sections = pw.getSections();
        Integer tagValue = 2;
        ArrayList attributes = new ArrayList();
        sections.add(new Pair(tagValue, attributes));
        // One copy is the default, so the attribute is sent only for two or more.
        if (copies > 1) {
            pw.addEntry(33, "copies", copies);
        }
        if (sides != null) {
            pw.addEntry(68, "sides", sides);
        }
        if (colorMode != null) {
            pw.addEntry(68, "print-color-mode", colorMode);
        }
        if (quality != null) {
            pw.addEntry(35, "print-quality", quality);
        }
        // Only PDF submissions carry an explicit A4 media request; other formats leave media to
        // the printer.
        if (documentFormat.equals("application/pdf")) {
            pw.addEntry(68, "media", "iso_a4_210x297mm");
        }
        if (fitToPage && this.supportedOptions.contains("fit")) {
            pw.addEntry(68, "print-scaling", "fit");
        }
        return pw;
    }

    /**
     * Uses the same three-attempt retry as the other operations. The packet is rebuilt on every
     * attempt, so a switch to TLS shows in printer-uri; a missing job-state reads as 0, and
     * impressions may be null.
     */
    public final JobStatus getJobStatus(int jobId) throws IppException {
        AttributeStore resp;
        int attempt = 0;
        while (true) {
            try {
                // lets the exceptions that sendRequest throws undeclared be caught
                if (false) {
                    throw (CapsParseException) null;
                }
                if (false) {
                    throw (AuthRetryException) null;
                }
                PacketWriter req = newRequest(9);
                req.addEntry(33, "job-id", jobId);
                req.addEntry(66, "requesting-user-name", userName());
                req.addEntry(68, "requested-attributes", "job-state", "job-state-reasons", "job-state-message", "job-impressions-completed");
                resp = sendRequest(null, null, req.toBytes());
                break;
            } catch (CapsParseException e) {
                this.tlsEnabled = true;
            } catch (AuthRetryException e2) {
            }
            attempt++;
            if (attempt >= 3) {
                throw new IppException("Printer keeps refusing the connection", null);
            }
        }
        Integer integer = resp.getInteger("job-state", 2);
        return new JobStatus(integer != null ? integer.intValue() : 0, resp.getStrings("job-state-reasons", 2), (String) CollectionsKt.firstOrNull((List) resp.getStrings("job-state-message", 2)), resp.getInteger("job-impressions-completed", 2));
    }

    /**
     * Prefers a Digest challenge when one is present, otherwise accepts Basic but only over TLS.
     * It returns false when no usable scheme is offered, and its callers turn that into an error.
     */
    public final boolean handleAuthHeaders(List authenticateHeaders) throws IppClientException {
        String value = null;
        Iterator it = authenticateHeaders.iterator();
        while (it.hasNext()) {
            String next = (String) it.next();
            if (StringsKt.startsWith(StringsKt.trim((CharSequence) next).toString(), "Digest", true)) {
                value = next;
                break;
            }
        }
        if (value != null) {
            this.authScheme = "digest";
            // Pulls key=value pairs from the challenge. For example, realm="Office", nonce=abc123
            // becomes realm→Office and nonce→abc123, with keys lowercased.
            Sequence matches = new Regex("(\\w+)=(\"([^\"]*)\"|[^,\\s]+)").findAll(StringsKt.substringAfter(value, ' ', value), 0);
            Map challenge = new LinkedHashMap();
            Iterator matchIterator = matches.iterator();
            while (matchIterator.hasNext()) {
                MatchResult match = (MatchResult) matchIterator.next();
                String key = ((String) match.getGroupValues().get(1)).toLowerCase(Locale.ROOT);
                // quoted value if present, else the bare token
                MatchGroup quoted = match.getGroups().get(3);
                challenge.put(key, quoted != null ? quoted.getValue() : (String) match.getGroupValues().get(2));
            }
            this.authChallenge = challenge;
            // A fresh nonce restarts the counter so that the next request sends nc=00000001.
            this.nonceCount = 0;
            return true;
        }
        if (!authenticateHeaders.isEmpty()) {
            Iterator it2 = authenticateHeaders.iterator();
            while (it2.hasNext()) {
                if (StringsKt.startsWith(StringsKt.trim((CharSequence) it2.next()).toString(), "Basic", true)) {
                    // Rather than send a password in Basic form over plain HTTP, setup stops with
                    // an error.
                    if (!this.tlsEnabled) {
                        throw new IppClientException("This printer sends its password unencrypted. Turn on IPPS / HTTPS (SSL) on the printer, or use Digest login, then set it up again.", null);
                    }
                    this.authScheme = "basic";
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Always asks for one copy without fit-to-page scaling, and streams the document from pdfJob
     * as the request body after the packet bytes. The job id is read from the response.
     */
    public final int sendPrintJob(String documentFormat, String jobName, String sides, String colorMode, Integer quality, PdfStreamJob pdfJob) throws IppException {
        AttributeStore resp;
        int attempt = 0;
        while (true) {
            try {
                // lets the exceptions that sendRequest throws undeclared be caught
                if (false) {
                    throw (CapsParseException) null;
                }
                if (false) {
                    throw (AuthRetryException) null;
                }
                PacketWriter pw = newPrintJobRequest(documentFormat, jobName, 1, sides, colorMode, quality, false);
                resp = sendRequest(pdfJob, null, pw.toBytes());
                break;
            } catch (CapsParseException e) {
                this.tlsEnabled = true;
            } catch (AuthRetryException e2) {
            }
            attempt++;
            if (attempt >= 3) {
                throw new IppException("Printer keeps refusing the connection", null);
            }
        }
        return parseJobId(resp);
    }

    /**
     * Posts one packet, optionally followed by document data, and maps the HTTP and IPP outcome
     * either to a parsed AttributeStore or to an exception. The exceptions signal TLS upgrade and
     * login retry to the caller's loop, and report login or IPP refusals.
     */
    public final AttributeStore sendRequest(PdfStreamJob pdfJob, File file, byte[] body) {
        try {
            IppRequestBody requestBody = new IppRequestBody(pdfJob, file, body);
            Request.Builder builder = new Request.Builder();
            String scheme = this.tlsEnabled ? "https" : "http";
            Parts current = this.endpoint;
            builder.url(scheme + "://" + current.hostPort + "/" + current.path);
            builder.method("POST", requestBody);
            String path = this.endpoint.path;
            String statusSuffix = "";
            PrinterCredentials creds = this.credentials;
            String authorization = null;
            boolean stale = false;
            // Credentials are attached only once an auth scheme has been learned, so the first
            // request to a protected printer goes out without them and draws a 401.
            if (creds != null && !StringsKt.isBlank(creds.user)) {
                String scheme2 = this.authScheme;
                String password = creds.password;
                String user = creds.user;
                if ("basic".equals(scheme2)) {
                    // Basic credentials are only sent over TLS
                    if (this.tlsEnabled) {
                        byte[] bytes = (user + ":" + password).getBytes(Charsets.UTF_8);
                        authorization = "Basic " + Base64.getEncoder().encodeToString(bytes);
                    }
                } else if ("digest".equals(scheme2)) {
                    String realm = (String) ((Map) this.authChallenge).get("realm");
                    if (realm == null) {
                        realm = "";
                    }
                    String nonce = (String) ((Map) this.authChallenge).get("nonce");
                    if (nonce == null) {
                        nonce = "";
                    }
                    String qopList = (String) ((Map) this.authChallenge).get("qop");
                    String qop = null;
                    if (qopList != null) {
                        // The offered qop list is split on commas and trimmed, and only "auth" is
                        // used. For example, "auth,auth-int" selects "auth", while "auth-int"
                        // alone leads to the form without qop.
                        Iterable options = StringsKt.split(qopList, new char[]{','}, false, 0);
                        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                        for (String option : (Iterable<String>) options) {
                            trimmed.add(StringsKt.trim((CharSequence) option).toString());
                        }
                        for (Object option : trimmed) {
                            if ("auth".equals(option)) {
                                qop = (String) option;
                                break;
                            }
                        }
                    }
                    // The Digest uri and HA2 use the request path with a leading slash and the
                    // POST method, matching the request actually sent.
                    String uri = "/".concat(path);
                    String ha1 = md5Hex(user + ":" + realm + ":" + password);
                    String ha2 = md5Hex("POST:" + uri);
                    ArrayList fields = CollectionsKt.arrayListOf(new String[]{"username=\"" + user + "\"", "realm=\"" + realm + "\"", "nonce=\"" + nonce + "\"", "uri=\"" + uri + "\""});
                    if (qop != null) {
                        String nc = String.format("%08x", ++this.nonceCount);
                        // The client nonce comes from a random UUID with its dashes removed and
                        // cut to 16 characters.
                        String cnonce = StringsKt.take(StringsKt.replace(UUID.randomUUID().toString(), "-", "", false), 16);
                        fields.add("response=\"" + md5Hex(ha1 + ":" + nonce + ":" + nc + ":" + cnonce + ":" + qop + ":" + ha2) + "\"");
                        CollectionsKt.addAll(fields, (Iterable)  CollectionsKt.listOf(new String[]{"qop=".concat(qop), "nc=".concat(nc), "cnonce=\"" + cnonce + "\""}));
                    } else {
                        fields.add("response=\"" + md5Hex(ha1 + ":" + nonce + ":" + ha2) + "\"");
                    }
                    String opaque = (String) ((Map) this.authChallenge).get("opaque");
                    if (opaque != null) {
                        fields.add("opaque=\"" + opaque + "\"");
                    }
                    fields.add("algorithm=MD5");
                    authorization = "Digest " + CollectionsKt.joinToString(fields, ", ", "", "", -1, "...", null);
                }
            }
            if (authorization != null) {
                builder.header("Authorization", authorization);
            }
            Request request = builder.build();
            // Records whether this request carried credentials, so a 401 that follows can be
            // judged a wrong password instead of a first challenge.
            boolean sentAuth = request.headers().get("Authorization") != null;
            OkHttpClient client = (OkHttpClient) lazyHttpClient.getValue();
            Response response = client.newCall(request).execute();
            int code = response.code();
            Throwable failure = null;
            try {
                // 426: the printer wants TLS
                if (code == 426 && !this.tlsEnabled) {
                    throw new CapsParseException();
                }
                if (code == 401) {
                    if (creds == null || StringsKt.isBlank(creds.user)) {
                        throw new IppClientException("The printer asks for a login. Add its user name and password under Printer login.", null);
                    }
                    Headers headers = response.headers();
                    List challenges = headers.values("WWW-Authenticate");
                    if (!challenges.isEmpty()) {
                        Iterator it = challenges.iterator();
                        while (it.hasNext()) {
                            String challengeHeader = (String) it.next();
                            // The flags make the match case-insensitive. A stale nonce means the
                            // password was accepted but the nonce expired, so the request is
                            // re-signed instead of reported as a failed login.
                            Pattern pattern = Pattern.compile("stale\\s*=\\s*\"?true", 66);
                            if (pattern.matcher(challengeHeader).find()) {
                                stale = true;
                                break;
                            }
                        }
                    }
                    if (sentAuth && !stale) {
                        throw new IppClientException("The printer refused the login. Check the user name and password.", null);
                    }
                    // On success the new scheme and challenge are stored, and the thrown retry
                    // exception makes the caller rebuild and resend the request.
                    if (!handleAuthHeaders(headers.values("WWW-Authenticate"))) {
                        throw new IppClientException("The printer asks for a login type the app can't use.", null);
                    }
                    throw new AuthRetryException();
                }
                if (code == 411) {
                    throw new LengthRequiredException("Printer needs the document size first");
                }
                if (!response.isSuccessful()) {
                    throw new IppException("Printer HTTP " + code, null);
                }
                ResponseBody responseBody = response.body();
                // A response without a body is parsed as empty bytes.
                AttributeStore parsed = IppParsing.parseResponse(responseBody != null ? responseBody.bytes() : new byte[0]);
                int status = parsed.value;
                // Status codes 0 to 255 are returned as success. These two codes are reported as a
                // login problem, and any other code becomes an error such as "Printer refused
                // (0x0400)" with the status message appended.
                if (status != 1026 && status != 1027) {
                    if (status >= 0 && status < 256) {
                        return parsed;
                    }
                    String message = (String) CollectionsKt.firstOrNull((List) parsed.getStrings("status-message", 1));
                    if (message != null) {
                        statusSuffix = ": " + message;
                    }
                    throw new IppException(String.format("Printer refused (0x%04x)%s", status, statusSuffix), Integer.valueOf(status));
                }
                throw new IppClientException(creds != null && !StringsKt.isBlank(creds.user)
                        ? String.format("The printer refused this user (0x%04x). Check the login, or allow printing for this user on the printer.", status)
                        : "The printer asks for a login. Add its user name and password under Printer login.", null);
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                // The response is closed on every path, with the failure passed along, whether the
                // method returns or throws.
                CloseableKt.closeFinally(response, failure);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
