/*
 * Runs one teardown step, chosen by kind, when a() is called. Each case casts target to its own
 * type, so the int given to the constructor must match the object, or the cast throws
 * ClassCastException.
 */
package app.kiosk.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry;
import androidx.compose.ui.window.PopupLayout;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class DisposeTask implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeTask(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                // Only this case tolerates a null target; the other cases dereference it directly.
                Job job = (Job) this.target;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                break;
            }
            case 2: {
                PopupLayout popup = (PopupLayout) this.target;
                popup.disposeComposition();
                // The popup view is removed from the window only after its composition is cleared.
                popup.dismiss();
                break;
            }
            case 3:
                // remove() walks a snapshot of the callback's cancellables, so one that changes
                // the list during cancel() does not disturb the loop.
                ((OnBackPressedCallback) this.target).remove();
                break;
            case 4:
                ((LazyLayoutPrefetchState) this.target).setPrefetchHandleProvider$foundation_release(null);
                break;
            case 7:
                ((DisposableSaveableStateRegistry) this.target).dispose();
                break;
            default:
                ((TextFieldSelectionManager) this.target).hideSelectionToolbar$foundation_release();
                break;
        }
    }
}
