/*
 * Runnable that plays one tone on the notification stream and arranges its release. It creates a
 * ToneGenerator with the volume clamped to 0 to 100, starts the tone for durationMs, and posts a
 * ToneStopper to the player's handler. The ToneStopper holds the player and the generator.
 */
package app.feedback;

import android.media.AudioManager;
import android.media.ToneGenerator;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

import app.animation.ToneStopper;

public final class ToneTask implements Runnable {
    public final FeedbackPlayer player;
    /**
     * Requested volume; values outside 0 to 100 are clamped when the generator is made.
     */
    public final int volume;
    public final int toneType;
    public final int durationMs;

    public ToneTask(FeedbackPlayer player, int volume, int toneType, int durationMs) {
        this.player = player;
        this.volume = volume;
        this.toneType = toneType;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        try {
            // For example, a volume of 150 becomes 100 and a volume of -5 becomes 0.
            ToneGenerator generator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, RangesKt.coerceIn(volume, 0, 100));
            generator.startTone(toneType, durationMs);
            // The stopper runs 90 ms after the tone's nominal end; for example, a 200 ms tone is
            // followed by the stopper at 290 ms.
            player.handler.postDelayed(new ToneStopper(player, generator), durationMs + 90);
        } catch (Throwable thr) {
            // Any error is caught and wrapped in a failure value that is then dropped, so no tone
            // plays and nothing reaches the caller.
            ResultKt.createFailure(thr);
        }
    }
}
