/*
 * Drives touch events on the views of a freshly created PetOverlayService and checks what each
 * gesture does. A single tap starts AiTriggerActivity once the double-tap timeout passes, while
 * two taps in quick succession stop the service and vibrate. A drag moves the window's layout
 * params and shows a drop zone labelled Close while the finger is held, and dropping low enough
 * stops the service. ACTION_TRIGGER_AI opens the voice panel, and a tap on its backdrop closes it.
 * touch sends one MotionEvent and then advances the looper 16 ms, and drag builds a gesture out of
 * touch calls.
 */
package com.kawaiipet.app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.kawaiipet.app.ui.AiTriggerActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The pet's window as the service starts it: a tap, a drag, a drop at the bottom. */
@RunWith(RobolectricTestRunner.class)
public class PetWindowTest {

    @Test
    public void tappingThePetOpensTheAiTrigger() throws InterruptedException {
        PetOverlayService service = start().get();
        View pet = service.petView;
        long down = SystemClock.uptimeMillis();
        // Both events share one downTime so the view sees them as a single gesture.
        touch(pet, MotionEvent.ACTION_DOWN, pet.getWidth() / 2f, pet.getHeight() / 2f, down);
        touch(pet, MotionEvent.ACTION_UP, pet.getWidth() / 2f, pet.getHeight() / 2f, down);
        // A single tap is told from a double tap once the double-tap timeout (a real-time delay)
        // has passed.
        Intent opened = null;
        // The timeout runs in real time, so the loop sleeps for real and idles the looper until an
        // activity start appears or 5 s pass.
        for (long deadline = System.currentTimeMillis() + 5000; opened == null && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(50);
            idle();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(opened);
        assertEquals(AiTriggerActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aDoubleTapClosesThePetWithAVibration() {
        PetOverlayService service = start().get();
        View pet = service.petView;
        for (int i = 0; i < 2; i++) {
            // The second tap comes later than the shortest double tap (40 ms).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            long down = SystemClock.uptimeMillis();
            touch(pet, MotionEvent.ACTION_DOWN, pet.getWidth() / 2f, pet.getHeight() / 2f, down);
            touch(pet, MotionEvent.ACTION_UP, pet.getWidth() / 2f, pet.getHeight() / 2f, down);
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The shadow vibrator records attributes for the last vibration, so a non-null value shows
        // the service vibrated.
        assertNotNull(shadowOf(service.getSystemService(android.os.Vibrator.class)).getVibrationAttributesFromLastVibration());
    }

    @Test
    public void draggingThePetMovesItsWindow() {
        PetOverlayService service = start().get();
        // Starting position, compared after the drag.
        int x = service.petLayoutParams.x;
        int y = service.petLayoutParams.y;

        // Moves right 40 and up 60; while the finger is still down, the drop zone must show
        // "Close".
        drag(service.petView, 40, -60, () -> {
            idle();
            assertTrue(com.kawaiipet.app.ui.SemanticsTree.texts(service.dropZoneView).contains("Close"));
        });

        assertTrue(service.petLayoutParams.x > x);
        assertTrue(service.petLayoutParams.y < y);
        assertFalse(shadowOf(service).isStoppedBySelf());
        // The drop zone is removed on release when the pet is not dropped on it.
        assertNull(service.dropZoneView);
    }

    @Test
    public void theTriggerOpensTheVoicePanelAndTheBackdropTapClosesIt() {
        ServiceController<PetOverlayService> controller = start();
        PetOverlayService service = controller.get();
        assertEquals(View.GONE, service.panelView.getVisibility());

        // Sends the trigger as a start command with flags 0 and start id 1, in the same way a
        // startService call would arrive.
        controller.withIntent(new Intent(PetOverlayService.ACTION_TRIGGER_AI)).startCommand(0, 1);
        idle();
        assertTrue(service.isPanelOpen);
        assertEquals(View.VISIBLE, service.panelView.getVisibility());
        View backdrop = service.backdropView;
        assertEquals(View.VISIBLE, backdrop.getVisibility());

        long down = SystemClock.uptimeMillis();
        touch(backdrop, MotionEvent.ACTION_DOWN, backdrop.getWidth() / 2f, backdrop.getHeight() / 2f, down);
        touch(backdrop, MotionEvent.ACTION_UP, backdrop.getWidth() / 2f, backdrop.getHeight() / 2f, down);
        idle();
        assertFalse(service.isPanelOpen);
        assertEquals(View.GONE, service.panelView.getVisibility());
        // Destroying the service lets it remove its windows before the next test.
        controller.destroy();
    }

    @Test
    public void droppingThePetAtTheBottomRemovesItsWindow() {
        ServiceController<PetOverlayService> controller = start();
        PetOverlayService service = controller.get();

        // 400 px down, in ten 40 px steps, ends the drag low enough to count as a drop at the
        // bottom.
        drag(service.petView, 0, 400, () -> {});

        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(service.dropZoneView);
        controller.destroy();
        // After destroy, no window of the service remains in the window manager.
        assertTrue(windows(service).isEmpty());
    }

    private static ServiceController<PetOverlayService> start() {
        // Only create is called, with no start command; idling then runs the work it posted.
        ServiceController<PetOverlayService> controller = Robolectric.buildService(PetOverlayService.class).create();
        idle();
        return controller;
    }

    /** Down in the middle of the view, ten moves, whileHeld, up. */
    private static void drag(View view, float dx, float dy, Runnable whileHeld) {
        // Each move goes i/10 of the way: with dx = 40, x runs cx+4, cx+8, … cx+40, so the view
        // sees a steady drag instead of one jump.
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, cx, cy, down);
        for (int i = 1; i <= 10; i++) {
            touch(view, MotionEvent.ACTION_MOVE, cx + dx * i / 10, cy + dy * i / 10, down);
        }
        whileHeld.run();
        touch(view, MotionEvent.ACTION_UP, cx + dx, cy + dy, down);
    }

    private static void touch(View view, int action, float x, float y, long downTime) {
        // Event time is the current uptime and metaState is 0; the event is recycled after
        // dispatch since obtain draws from a shared pool.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // Advancing 16 ms per event lets callbacks the view posted run, and moves the clock
        // forward between events.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static List<View> windows(PetOverlayService service) {
        // Windows currently added through the service's WindowManager, as the shadow records them.
        return ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews();
    }

    private static void idle() {
        // Runs every task due on the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
