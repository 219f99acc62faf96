package app.overlay;

import android.view.View;

import com.kawaiipet.app.overlay.PetOverlayService;

/**
 * Runnable picked by index: 1 schedules a PetTaskRunnable on the anchor, and every other index
 * places the panel beside the pet.
 */
public final class OverlayRunnable implements Runnable {
    public final int index;
    public final PetOverlayService service;

    public OverlayRunnable(PetOverlayService service, int index) {
        this.index = index;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                PetOverlayService s1 = this.service;
                s1.placePanel();
                return;
            case 1:
                PetOverlayService s2 = this.service;
                View anchor = s2.anchorView;
                // Nothing is posted until both the anchor view and the pet layout params exist.
                // Otherwise the call does nothing.
                if (anchor != null && s2.petLayoutParams != null) {
                    anchor.post(new PetTaskRunnable(anchor, 0, s2));
                    return;
                }
                return;
            case 2:
                PetOverlayService s3 = this.service;
                s3.placePanel();
                return;
            default:
                PetOverlayService s4 = this.service;
                s4.placePanel();
                return;
        }
    }
}
