/*
 * Runs one teardown step, chosen by kind, when a() is called. Each case casts target to its own
 * type, so the int given to the constructor must match the object, or the cast throws
 * ClassCastException.
 */
package app.kiosk.ui;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DisposeTask implements K.E {
    public final int kind;
    public final Object target;

    public DisposeTask(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                // Only this case tolerates a null target; the other cases dereference it directly.
                c2.c0_2 job = (c2.j0_2) this.target;
                if (job != null) {
                    job.a(null);
                }
                break;
            }
            case 1: {
                V0.u_2 dialog = (V0.u_2) this.target;
                dialog.dismiss();
                V0.r_2 dialogLayout = dialog.j;
                v0.p1_2 composition = dialogLayout.f;
                if (composition != null) {
                    composition.b();
                }
                // Clearing f after b() means a repeated call finds null and skips b(), and
                // requestLayout then follows.
                dialogLayout.f = null;
                dialogLayout.requestLayout();
                break;
            }
            case 2: {
                V0.x_2 popup = (V0.x_2) this.target;
                v0.p1_2 composition = popup.f;
                if (composition != null) {
                    composition.b();
                }
                popup.f = null;
                popup.requestLayout();
                androidx.lifecycle.N_2.h(popup, null);
                // The popup view is removed from popup.q only after its composition is cleared and
                // androidx.lifecycle.N_2.h is called with null.
                popup.q.removeViewImmediate(popup);
                break;
            }
            case 3:
                // Iterating a CopyOnWriteArrayList walks a snapshot, so a callback that changes
                // the list during cancel() does not disturb the loop.
                for (b.c_2 callback : (CopyOnWriteArrayList<b.c_2>) ((c.c_2) this.target).b) {
                    callback.cancel();
                }
                break;
            case 4:
                ((u.p_2) this.target).d = null;
                break;
            case 5:
                ((u.y_2) this.target).c = null;
                break;
            case 6:
                ((u.u_2) this.target).f = true;
                break;
            case 7:
                ((v0.o0_2) this.target).a.a();
                break;
            default:
                ((C.i0) this.target).l();
                break;
        }
    }
}
