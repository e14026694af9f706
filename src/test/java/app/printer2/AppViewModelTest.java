/*
 * Drives the owner side of AppViewModel in a Robolectric application against one KioskBackend,
 * started once for the class after the Android keystore provider is installed. Most tests first go
 * through signIn, which posts a captcha token, asks for a code, reads the mailed code back from
 * the backend and verifies it. After that they call one action and poll the view model state or
 * the backend's records. await pumps the main looper because the view model's coroutines resume
 * there, while network calls run on other threads. The backend is shared and tests add shops and
 * orders without removing them, so checks use counts taken before, filters or lower bounds rather
 * than totals.
 */
package app.printer2;

import static org.junit.Assert.*;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;
import org.robolectric.RuntimeEnvironment;

import app.api.OrderRow;
import app.api.OwnerKiosk;
import app.api.Session;
import app.kiosk.ui.TurnstileBridge;
import backend.KioskBackend;
import keystore.AndroidKeyStoreProvider;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

/** The owner jobs through the real AppViewModel against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppViewModelTest {
  static KioskBackend backend;

  @BeforeClass public static void start() throws Exception {
    AndroidKeyStoreProvider.install();
    backend = KioskBackend.start();
  }

  @AfterClass public static void stop() {
    backend.stop();
  }

  /** Runs the main looper until done holds (the view model's coroutines resume there). */
  static void await(BooleanSupplier done) throws InterruptedException {
    // The deadline is in wall-clock time, 20 seconds from the first call. Past it, the assertTrue
    // fails with "timed out".
    long end = System.currentTimeMillis() + 20000;
    while (!done.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      // Running the due main-looper tasks lets resumed coroutines update state. The short sleep
      // gives the network threads time to answer.
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
  }

  static OwnerState state(AppViewModel vm) {
    return vm.stateFlow.getValue();
  }

  /**
   * Starts a coroutine from Java in the view model's scope. The Function2 is the suspend block,
   * with an empty context and default start.
   */
  static void launch(AppViewModel vm, kotlin.jvm.functions.Function2 block) {
    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
  }

  /** The sign-in screen's steps: send a code (the captcha page posts its token), then enter the mailed code. */
  static AppViewModel signIn(String email) throws InterruptedException {
    // Each call makes a new view model, but they share one store, which is why a later view model
    // can find a stored session.
    AppViewModel vm = new AppViewModel(RuntimeEnvironment.getApplication());
    new TurnstileBridge(vm.client).postMessage("captcha-token");
    vm.startOwner();
    vm.setEmail(email);
    vm.sendCode();
    // Waiting for codeSent first ensures the backend has mailed a code before lastMailedCode reads
    // it.
    await(() -> state(vm).signIn.codeSent);
    vm.verify(backend.lastMailedCode());
    // Either phase ends sign-in. An account with a shop lands on Main; a new one, as in
    // deletesAccount, lands on Onboard.
    await(() -> state(vm).phase == StartScreen.Main || state(vm).phase == StartScreen.Onboard);
    return vm;
  }

  @Test public void signsInWithMailedCode() throws Exception {
    AppViewModel vm = signIn(KioskBackend.OWNER_EMAIL);
    assertEquals("owner", vm.store.prefs.getString("mode", null));
    assertEquals(KioskBackend.OWNER_EMAIL, vm.store.getSession().email);
    assertEquals(StartScreen.Main, state(vm).phase);
    assertNull(state(vm).signIn.error);
  }

  @Test public void signsInReviewAccountWithPassword() throws Exception {
    AppViewModel vm = new AppViewModel(RuntimeEnvironment.getApplication());
    new TurnstileBridge(vm.client).postMessage("captcha-token");
    // The e-mail step puts the review account straight into password mode.
    vm.setEmail(KioskBackend.REVIEW_EMAIL);
    vm.sendCode();
    // Checked with no await, so the switch to password mode happens synchronously inside sendCode.
    assertTrue(state(vm).signIn.password);
    vm.verify(KioskBackend.REVIEW_PASSWORD);
    await(() -> state(vm).phase == StartScreen.Main);
    assertEquals(KioskBackend.REVIEW_EMAIL, vm.store.getSession().email);
  }

  /** An expired session is refreshed with its refresh token and saved; a refused refresh signs out. */
  @Test public void refreshesExpiredSessionOrSignsOut() throws Exception {
    AppViewModel vm = signIn(KioskBackend.OWNER_EMAIL);
    Session old = vm.store.getSession();
    // expiresAt is in epoch seconds. Setting it 10 seconds in the past makes load refresh before
    // it calls the server.
    vm.store.setSession(new Session(old.accessToken, old.refreshToken, System.currentTimeMillis() / 1000 - 10, old.email));
    vm.load();
    // A different access token in the store shows that the refresh succeeded and was saved.
    await(() -> vm.store.getSession() != null && !old.accessToken.equals(vm.store.getSession().accessToken));
    assertTrue(vm.store.getSession().expiresAt > System.currentTimeMillis() / 1000);

    // An unknown refresh token with expiresAt 0 forces a refresh that the server refuses.
    vm.store.setSession(new Session("stale", "no-such-refresh-token", 0L, old.email));
    vm.load();
    await(() -> state(vm).phase == StartScreen.SignIn);
    assertNull(vm.store.getSession());
    assertEquals("Please sign in again.", state(vm).signIn.error);
  }

  @Test public void storedSessionLoadsAccountAndSummary() throws Exception {
    signIn(KioskBackend.OWNER_EMAIL);
    // A new view model over the same stored session starts on Loading and loads by itself.
    AppViewModel vm = new AppViewModel(RuntimeEnvironment.getApplication());
    // Asserted right after construction with no looper pumping, so the constructor sets Loading
    // itself.
    assertEquals(StartScreen.Loading, state(vm).phase);
    await(() -> state(vm).phase == StartScreen.Main);
    assertEquals(KioskBackend.OWNER_EMAIL, state(vm).me.email);
    assertEquals(backend.shopId, state(vm).shopId);
    assertNotNull(state(vm).summary);
    assertFalse(state(vm).shopKiosks().isEmpty());
  }

  @Test public void switchesShop() throws Exception {
    // The shop is added before sign-in so the account's loaded shop list already contains it.
    String second = backend.addShop(KioskBackend.OWNER_EMAIL, "Second shop", "Mumbai");
    AppViewModel vm = signIn(KioskBackend.OWNER_EMAIL);
    vm.store.setShopId(second);
    vm.load();
    await(() -> second.equals(state(vm).shopId));
    assertEquals("Second shop", state(vm).currentShop().name);
  }

  @Test public void pagesOrdersWithFilter() throws Exception {
    // The file holds only a PDF header line.
    Path pdf = Files.write(Files.createTempFile("order", ".pdf"), "%PDF-1.4\n".getBytes());
    // 31 orders of one kind plus one of the other. With the queued filter the first page holds 30,
    // which leaves a next cursor and a second page to append.
    for (int i = 0; i < 31; i++) {
      backend.addOrder(backend.shopId, backend.kioskId, pdf, 1, 1, false, false, true);
    }
    backend.addOrder(backend.shopId, backend.kioskId, pdf, 1, 1, false, false, false);
    AppViewModel vm = signIn(KioskBackend.OWNER_EMAIL);
    await(() -> !state(vm).ordersLoading);
    // A Kotlin copy with defaults, called from Java. The int mask selects which arguments come
    // from the current state rather than from this call; the order filter is set to queued this
    // way.
    vm.state.setValue(OwnerState.copy$default(state(vm), null, null, null, null, null, null, 0, null, null, "queued", null, false, false, false, null, null, null, 130559));
    // true reloads the first page and false appends the next one, as the size checks that follow
    // show.
    vm.refreshData(true);
    await(() -> !state(vm).ordersLoading && state(vm).orders.size() == 30);
    assertNotNull(state(vm).ordersNext);
    vm.refreshData(false);
    await(() -> !state(vm).ordersLoading && state(vm).orders.size() > 30);
    // Every loaded row must match the filter, including rows on the appended page.
    for (Object order : state(vm).orders) {
      assertEquals("queued", ((OrderRow) order).status);
    }
  }

  @Test public void patchesKioskAndShop() throws Exception {
    AppViewModel vm = signIn(KioskBackend.OWNER_EMAIL);
    AtomicReference<String> done = new AtomicReference<>();
    JSONObject kiosk = new JSONObject().put("name", "Counter 1").put("colourEnabled", true).put("duplexBwEnabled", true)
        .put("duplexColourEnabled", true).put("printQuality", "normal");
    // The callback returns Unit.INSTANCE because it implements a Kotlin function type from Java.
    // Setting done is the completion signal.
    vm.launchAction(new PatchShopJob(0, vm, backend.kioskId, kiosk, () -> { done.set("kiosk"); return Unit.INSTANCE; }));
    await(() -> "kiosk".equals(done.get()));
    assertEquals("Counter 1", backend.kiosk(backend.kioskId).name);
    // JSONObject.NULL sends explicit nulls for address and phone instead of leaving the keys out.
    vm.updateShop(new JSONObject().put("name", "Demo Print Shop").put("city", "Nashik").put("address", JSONObject.NULL).put("phone", JSONObject.NULL),
        () -> { done.set("shop"); return Unit.INSTANCE; });
    await(() -> "shop".equals(done.get()));
    assertEquals("Nashik", backend.shop(backend.shopId).city);
    assertEquals("Saved", state(vm).toast);
  }

  @Test public void addsKiosk() throws Exception {
    AppViewModel vm = signIn(KioskBackend.OWNER_EMAIL);
    int before = state(vm).shopKiosks().size();
    // The toast is awaited as the sign that the add finished and the kiosk list was reloaded.
    vm.launchAction(new AddKioskJob(vm, backend.shopId, "Back room"));
    await(() -> "Kiosk added".equals(state(vm).toast));
    assertEquals(before + 1, state(vm).shopKiosks().size());
  }

  @Test public void getsPairCode() throws Exception {
    AppViewModel vm = signIn(KioskBackend.OWNER_EMAIL);
    AtomicReference<String> code = new AtomicReference<>();
    // The blocking repository call runs on its own thread, and join waits for it. The result must
    // be exactly six digits.
    Thread io = new Thread(() -> code.set(vm.repository.requestPairCode(backend.kioskId)));
    io.start();
    io.join();
    assertTrue(code.get().matches("\\d{6}"));
  }

  @Test public void setsUpKioskOnThisDevice() throws Exception {
    AppViewModel vm = signIn(KioskBackend.OWNER_EMAIL);
    OwnerKiosk kiosk = (OwnerKiosk) state(vm).shopKiosks().get(0);
    AtomicReference<Boolean> done = new AtomicReference<>(false);
    // Setting this device up as a kiosk with PIN 4821 must store that kiosk's backend token,
    // switch the mode to kiosk and drop the owner session.
    vm.launchAction(new SessionActionCoroutine(vm, kiosk, "4821", () -> { done.set(true); return Unit.INSTANCE; }));
    await(done::get);
    assertEquals(backend.kiosk(kiosk.id).token, vm.store.getToken());
    assertEquals(kiosk.name, vm.store.getKiosk().name);
    assertEquals("kiosk", vm.store.prefs.getString("mode", null));
    assertNull(vm.store.getSession());
  }

  @Test public void sharesDailyReport() throws Exception {
    AppViewModel vm = signIn(KioskBackend.OWNER_EMAIL);
    AtomicReference<String> text = new AtomicReference<>();
    // The argument is today's ISO date, and the callback receives the text to share. The raw
    // Function1 cast lets a Java lambda stand in for the Kotlin type.
    vm.runShopAction(java.time.LocalDate.now().toString(), (Function1) shareText -> { text.set((String) shareText); return Unit.INSTANCE; });
    await(() -> text.get() != null);
    assertTrue(text.get().startsWith(backend.shop(backend.shopId).name));
  }

  @Test public void deletesAccount() throws Exception {
    // A new address has no shop, so sign-in ends on Onboard.
    AppViewModel vm = signIn("leaving@demo.example");
    assertEquals(StartScreen.Onboard, state(vm).phase);
    new NavigationAction(vm, 5).invoke();
    await(() -> state(vm).phase == StartScreen.Welcome);
    assertNull(vm.store.getSession());
    assertEquals("Your account has been deleted.", state(vm).toast);
  }

  @Test public void signsOut() throws Exception {
    AppViewModel vm = signIn(KioskBackend.OWNER_EMAIL);
    Session session = vm.store.getSession();
    vm.signOut();
    // Checked with no await: signOut clears the session and moves to SignIn synchronously, while
    // the server call finishes later.
    assertEquals(StartScreen.SignIn, state(vm).phase);
    assertNull(vm.store.getSession());
    // The server forgets the session once the sign-out call has gone through.
    Request me = new Request.Builder().url("https://app.kioskhub.example/api/owner/me").header("Authorization", "Bearer " + session.accessToken).build();
    // The old token is polled until the server answers 401. Exceptions become AssertionError
    // because BooleanSupplier cannot throw checked ones.
    await(() -> {
      try (Response response = new OkHttpClient().newCall(me).execute()) {
        return response.code() == 401;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
  }
}
