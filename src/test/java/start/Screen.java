package start;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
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
import java.util.function.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
    return Robolectric.buildActivity(MainActivity.class).setup();
  }

  static void idle(int ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    try { Thread.sleep(ms / 4); } catch (InterruptedException e) { throw new RuntimeException(e); }
  }

  /** Waits (at most 60 s) until the screen shows text; fails with what it shows instead. */
  static void waitFor(String text) {
    for (int i = 0; i < 300 && !text().contains(text); i++) idle(200);
    if (!text().contains(text)) throw new AssertionError("no \"" + text + "\" on screen:\n" + text());
  }

  static String text() {
    StringBuilder out = new StringBuilder();
    for (SemanticsNode root : roots()) walk(root, node -> { for (String t : texts(node)) out.append(t).append('\n'); return false; });
    return out.toString();
  }

  /** Taps the innermost clickable that shows label. */
  static void click(String label) {
    act(label, SemanticsActions.INSTANCE.getOnClick(), action -> ((Function0<?>) action.getAction()).invoke());
  }

  /** Types value into the field labelled label. */
  static void type(String label, String value) {
    act(label, SemanticsActions.INSTANCE.getSetText(),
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

  @SuppressWarnings({"rawtypes", "unchecked"})
  private static void act(String label, SemanticsPropertyKey key, Consumer<AccessibilityAction<?>> run) {
    idle(200);
    SemanticsNode[] found = {null};
    // The topmost window (a dialog) first.
    List<SemanticsNode> roots = roots();
    java.util.Collections.reverse(roots);
    for (SemanticsNode root : roots) walk(root, node -> {
      // A disabled control keeps its action in the semantics; a user can't work it.
      if (found[0] == null && node.getConfig().contains(key) && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())
          && shows(node, label)) found[0] = node;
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

  private static void find(View view, List<SemanticsNode> roots) {
    if (view instanceof ViewRootForTest) {
      roots.add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), roots);
    }
  }
}
