/*
 * Runs the app as a start harness under Robolectric: the keystore provider is installed and the
 * backend and printers are started before the mode is stored and MainActivity is built, and the
 * wait loop alternates idling the main looper with real sleeps. The screen text is read from the
 * Compose semantics tree.
 */
package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.api.SecurePrefs;
import backend.KioskBackend;
import in.quadarel.kiosk.ui.MainActivity;
import java.io.FileOutputStream;
import java.util.List;
import keystore.AndroidKeyStoreProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import stubs.ShadowPdfDocument;
import stubs.ShadowPdfRenderer;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part (README "Start"): brings up the stand-ins (backend, the two IPP printers),
 * starts MainActivity under Robolectric, in the mode -Dstart.mode gives (none: a fresh install),
 * lets it run for -Dstart.seconds (default 20), then prints the text the screen shows and saves
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-mdpi", shadows = {ShadowPdfDocument.class, ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class Start {
  @Test public void run() throws Exception {
    AndroidKeyStoreProvider.install();
    KioskBackend.start();
    new ProcessBuilder("stubs/printers.sh", "start").inheritIO().start().waitFor();
    String mode = System.getProperty("start.mode");
    if (mode != null) new SecurePrefs(RuntimeEnvironment.getApplication()).setMode(mode);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 20);
    while (System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
      Thread.sleep(100);
    }
    View root = activity.getWindow().getDecorView();
    StringBuilder text = new StringBuilder();
    collect(root, text);
    System.out.println("== screen ==\n" + text);
    Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(shot));
    try (FileOutputStream out = new FileOutputStream("target/start.png")) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  static void collect(View view, StringBuilder text) {
    if (view instanceof ViewRootForTest) {
      collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
    }
  }

  static void collect(SemanticsNode node, StringBuilder text) {
    List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    if (texts != null) for (Object t : texts) text.append(t).append('\n');
    for (SemanticsNode child : node.getChildren()) collect(child, text);
  }
}
