package app.animation;

import android.media.ToneGenerator;

import app.feedback.FeedbackPlayer;

/**
 * Posted by ToneTask on the player's handler after the tone's end: stops the generator's tone and
 * releases it.
 */
public final class ToneStopper implements Runnable {
    public final FeedbackPlayer player;
    public final ToneGenerator generator;

    public ToneStopper(FeedbackPlayer player, ToneGenerator generator) {
        this.player = player;
        this.generator = generator;
    }

    @Override
    public final void run() {
        try {
            this.generator.stopTone();
        } finally {
            this.generator.release();
        }
    }
}
