package start;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.InfiniteAnimationPolicy;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.platform.WindowRecomposerPolicy;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import app.print.http.UsbPrinters;
import in.quadarel.kiosk.ui.MainActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Reads and works the app's composed windows (the activity and any dialog) through their
 * semantics, as a user would: the text shown, a tap on what shows a label, typing into the field
 * a label names. Each call lets the main looper and the app's background work run first.
 */
final class Screen {
  /**
   * Starts MainActivity as the launcher does, in a fresh process: AndroidX keeps its view-model
   * factory, and the app its USB printer registry, in static fields made for an earlier test's
   * Application, so both are dropped first.
   */
  static ActivityController<MainActivity> start() {
    try {
      Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
      factory.setAccessible(true);
      factory.set(null, null);
      UsbPrinters.instance = null;
      // Compose's main-thread dispatcher outlives a test too, and may still wait for a run it had
      // posted to the looper that Robolectric emptied after the last test: it posts afresh.
      AndroidUiDispatcher main = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
      for (String scheduled : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
        Field flag = AndroidUiDispatcher.class.getDeclaredField(scheduled);
        flag.setAccessible(true);
        flag.setBoolean(main, false);
      }
      main.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
      // Robolectric runs a frame as soon as one is asked for, so an endless animation (an open
      // menu checks its place on screen every frame) would keep the looper from ever going idle.
      // As Compose's own test rule does, the windows' compositions cancel such animations.
      WindowRecomposerPolicy.INSTANCE.setFactory(view -> WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(view, new NoEndlessAnimations(), null));
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
    return Robolectric.buildActivity(MainActivity.class).setup();
  }

  private static final class NoEndlessAnimations implements InfiniteAnimationPolicy {
    @Override public <R> Object onInfiniteOperation(Function1<? super Continuation<? super R>, ?> block, Continuation<? super R> done) {
      throw new CancellationException("no endless animations under test");
    }
    @Override public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) { return CoroutineContext.Element.DefaultImpls.get(this, key); }
    @Override public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }
    @Override public CoroutineContext minusKey(CoroutineContext.Key<?> key) { return CoroutineContext.Element.DefaultImpls.minusKey(this, key); }
    @Override public CoroutineContext plus(CoroutineContext context) { return CoroutineContext.Element.DefaultImpls.plus(this, context); }
  }

  static void idle(int ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    // Robolectric draws no frames, and a composed view lays out what changed inside it as it
    // draws: as Compose's own test rule does, that layout is done here.
    for (ViewRootForTest owner : owners()) owner.measureAndLayoutForTest();
    shadowOf(Looper.getMainLooper()).idle();
    try { Thread.sleep(ms / 4); } catch (InterruptedException e) { throw new RuntimeException(e); }
  }

  /** Idles until done holds, at most 60 s of real time: the stand-in printers take real time for a job. */
  static void waitUntil(BooleanSupplier done) {
    for (long end = System.nanoTime() + 60_000_000_000L; System.nanoTime() < end && !done.getAsBoolean(); ) idle(200);
  }

  /** Waits (at most 60 s of real time) until the screen shows text; fails with what it shows instead. */
  static void waitFor(String text) {
    waitUntil(() -> text().contains(text));
    if (!text().contains(text)) throw new AssertionError("no \"" + text + "\" on screen:\n" + text());
  }

  static String text() {
    StringBuilder out = new StringBuilder();
    for (SemanticsNode root : roots()) walk(root, node -> { for (String t : texts(node)) out.append(t).append('\n'); return false; });
    return out.toString();
  }

  /** Taps the innermost clickable that shows label. */
  static void click(String label) {
    click(label, 0);
  }

  /** Taps the clickable that shows label after skip others that do (a second printer's). */
  static void click(String label, int skip) {
    act(label, skip, SemanticsActions.INSTANCE.getOnClick(), action -> ((Function0<?>) action.getAction()).invoke());
  }

  /** Types value into the field labelled label. */
  static void type(String label, String value) {
    act(label, 0, SemanticsActions.INSTANCE.getSetText(),
        action -> ((Function1<AnnotatedString, ?>) action.getAction()).invoke(new AnnotatedString(value, List.of(), List.of())));
  }

  /** Taps the first switch after label on screen (a switch shows no text of its own). */
  static void toggle(String label) {
    idle(200);
    SemanticsNode[] found = {null};
    boolean[] seen = {false};
    for (SemanticsNode root : roots()) walk(root, n -> {
      seen[0] |= texts(n).contains(label);
      if (seen[0] && found[0] == null && n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) found[0] = n;
      return false;
    });
    if (found[0] == null) throw new AssertionError("no switch after \"" + label + "\":\n" + text());
    ((Function0<?>) found[0].getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    idle(300);
  }

  /** Scrolls the topmost vertical list by dy pixels (a large dy reaches its end). */
  @SuppressWarnings("unchecked")
  static void scroll(float dy) {
    act(null, 0, SemanticsActions.INSTANCE.getScrollBy(), action -> ((Function2<Float, Float, Boolean>) action.getAction()).invoke(0f, dy));
  }

  /** Drags a finger down the activity's screen, from a quarter to three quarters of its height: a pull to refresh. */
  static void swipeDown() {
    View view = (View) owners().get(0);
    long start = SystemClock.uptimeMillis();
    float x = view.getWidth() / 2f, top = view.getHeight() / 4f;
    view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, top, 0));
    for (int i = 1; i <= 20; i++) {
      view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, x, top + i * view.getHeight() / 40f, 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(start, start + 21 * 16, MotionEvent.ACTION_UP, x, top + view.getHeight() / 2f, 0));
    idle(300);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private static void act(String label, int skip, SemanticsPropertyKey key, Consumer<AccessibilityAction<?>> run) {
    idle(200);
    SemanticsNode[] found = {null};
    int[] left = {skip};
    // The topmost window (a dialog) first.
    List<SemanticsNode> roots = roots();
    java.util.Collections.reverse(roots);
    for (SemanticsNode root : roots) walk(root, node -> {
      // A disabled control keeps its action in the semantics; a user can't work it.
      if (found[0] == null && node.getConfig().contains(key) && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())
          && (label == null ? node.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange()) : shows(node, label)) && left[0]-- == 0) found[0] = node;
      return false;
    });
    if (found[0] == null) throw new AssertionError("nothing to act on shows \"" + label + "\":\n" + text());
    run.accept((AccessibilityAction<?>) found[0].getConfig().get(key));
    idle(300);
  }

  private static boolean shows(SemanticsNode node, String label) {
    boolean[] hit = {false};
    walk(node, n -> hit[0] |= texts(n).contains(label));
    return hit[0];
  }

  private static List<String> texts(SemanticsNode node) {
    List<String> out = new ArrayList<>();
    SemanticsConfiguration config = node.getConfig();
    List<?> text = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    if (text != null) for (Object t : text) out.add(t.toString());
    Object editable = config.getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
    if (editable != null) out.add(editable.toString());
    List<?> described = config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
    if (described != null) for (Object d : described) out.add(d.toString());
    return out;
  }

  /** Visits node and its children, depth first, the children before their parent. */
  private static void walk(SemanticsNode node, Function1<SemanticsNode, Boolean> visit) {
    for (SemanticsNode child : node.getChildren()) walk(child, visit);
    visit.invoke(node);
  }

  private static List<SemanticsNode> roots() {
    List<SemanticsNode> roots = new ArrayList<>();
    for (ViewRootForTest owner : owners()) roots.add(owner.getSemanticsOwner().getUnmergedRootSemanticsNode());
    return roots;
  }

  /** The composed views of every window, the activity's first. */
  private static List<ViewRootForTest> owners() {
    List<ViewRootForTest> roots = new ArrayList<>();
    try {
      Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
      Field views = global.getClass().getDeclaredField("mViews");
      views.setAccessible(true);
      for (Object view : new ArrayList<>((List<?>) views.get(global))) {
        find((View) view, roots);
      }
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
    return roots;
  }

  private static void find(View view, List<ViewRootForTest> roots) {
    if (view instanceof ViewRootForTest) {
      roots.add((ViewRootForTest) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), roots);
    }
  }
}
