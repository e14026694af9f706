package app.api;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** ApiClient.sendRequest against a small HTTPS server on this machine. */
public class ApiClientTest {
  static HttpsServer server;
  static String base;
  static String oldTrustStore;
  static final AtomicReference<String> seenAuth = new AtomicReference<>();

  @BeforeClass public static void startServer() throws Exception {
    // A throwaway self-signed certificate for localhost, trusted by this JVM for the test.
    File dir = Files.createTempDirectory("apitest").toFile();
    File jks = new File(dir, "server.p12");
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
        "-alias", "s", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
        "-ext", "san=dns:localhost", "-validity", "2", "-storetype", "PKCS12",
        "-keystore", jks.getPath(), "-storepass", "secret", "-keypass", "secret").inheritIO().start();
    assertEquals(0, p.waitFor());
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (FileInputStream in = new FileInputStream(jks)) { ks.load(in, "secret".toCharArray()); }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, "secret".toCharArray());
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), null, null);
    oldTrustStore = System.getProperty("javax.net.ssl.trustStore");
    System.setProperty("javax.net.ssl.trustStore", jks.getPath());
    System.setProperty("javax.net.ssl.trustStorePassword", "secret");
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

    server = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(ssl));
    server.createContext("/revoked", ex -> reply(ex, 403, "{\"error\":\"Kiosk removed\",\"code\":\"kiosk_disconnected\"}"));
    server.createContext("/broken", ex -> reply(ex, 502, "<html>bad gateway</html>"));
    server.createContext("/ok", ex -> reply(ex, 200, "{\"fine\":true}"));
    server.start();
    base = "https://localhost:" + server.getAddress().getPort();
  }

  static void reply(com.sun.net.httpserver.HttpExchange ex, int code, String body) throws java.io.IOException {
    seenAuth.set(ex.getRequestHeaders().getFirst("Authorization"));
    byte[] b = body.getBytes(StandardCharsets.UTF_8);
    ex.sendResponseHeaders(code, b.length);
    ex.getResponseBody().write(b);
    ex.close();
  }

  @AfterClass public static void stopServer() {
    server.stop(0);
    System.clearProperty("javax.net.ssl.trustStorePassword");
    System.clearProperty("javax.net.ssl.trustStoreType");
    if (oldTrustStore == null) System.clearProperty("javax.net.ssl.trustStore");
    else System.setProperty("javax.net.ssl.trustStore", oldTrustStore);
  }

  static ApiClient client() {
    return new ApiClient(() -> base, () -> "tok123", null);
  }

  /** A plain-http server is refused before anything is sent. */
  @Test public void refusesInsecureServer() throws Exception {
    JobException e = assertThrows(JobException.class,
        () -> client().sendRequest("GET", "http://localhost:1/api/device/jobs", null, true));
    assertEquals(0, e.code);
    assertEquals("insecure_server", e.reason);
    assertEquals("Only secure (https) servers are allowed.", e.getMessage());
  }

  /** An error status maps the body's error and code into the exception; the token is sent. */
  @Test public void errorBodyBecomesJobException() {
    JobException e = assertThrows(JobException.class,
        () -> client().sendRequest("POST", base + "/revoked", null, true));
    assertEquals(403, e.code);
    assertEquals("Kiosk removed", e.getMessage());
    assertEquals("kiosk_disconnected", e.reason);
    assertEquals("Bearer tok123", seenAuth.get());
  }

  /** An error without a JSON body gets the fallback text and code; success returns the JSON. */
  @Test public void unparsableErrorFallsBackAndSuccessParses() throws Exception {
    JobException e = assertThrows(JobException.class,
        () -> client().sendRequest("GET", base + "/broken", null, false));
    assertEquals(502, e.code);
    assertEquals("Server error (502)", e.getMessage());
    assertEquals("error", e.reason);
    assertNull(seenAuth.get());
    assertTrue(client().sendRequest("GET", base + "/ok", null, true).getBoolean("fine"));
  }
}
