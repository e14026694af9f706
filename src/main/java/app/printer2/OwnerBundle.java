/*
 * Immutable holder that ties a KioskViewModel owner to a Job and an int slot; all three are set
 * once in the constructor.
 */
package app.printer2;

import app.api.Job;
import kiosk.KioskViewModel;

public final class OwnerBundle {
    public final KioskViewModel owner;
    public final Job signer;
    public final int slot;

    public OwnerBundle(KioskViewModel kioskViewModel, Job job, int i) {
        this.owner = kioskViewModel;
        this.signer = job;
        this.slot = i;
    }
}
