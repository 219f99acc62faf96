/*
 * Deferred overlay action, run when posted to a view. OverlayLambda posts index 2 after moving the
 * pet, so placement runs after that window update.
 */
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
            // Indices 0 and 2 and the default branch all call placePanel.
            case 0:
                this.service.placePanel();
                return;
            case 1:
                PetOverlayService service = this.service;
                View anchor = service.anchorView;
                // anchorView and petLayoutParams must both be set; otherwise nothing is scheduled
                // and the call simply returns.
                if (anchor != null && service.petLayoutParams != null) {
                    anchor.post(new PetTaskRunnable(anchor, 0, service));
                    return;
                }
                return;
            case 2:
                this.service.placePanel();
                return;
            default:
                this.service.placePanel();
                return;
        }
    }
}
