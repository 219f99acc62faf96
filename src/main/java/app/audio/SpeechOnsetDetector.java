package app.audio;

import android.os.SystemClock;
import app.analytics.support.PostHogSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Waits for sustained speech that is then ended. It resumes with TRUE once speech has started and
 * either a segment appears or silence exceeds 47 frames. At 30 s it resumes with voiceDetected.h.
 */
public final class SpeechOnsetDetector implements Function1 {
    public final long startTime;
    public final X4.n_2 done;
    public final B3.r_2 voiceDetected;
    public final AudioPipeline pipeline;
    public final B3.t_2 silenceFrames;
    public final B3.t_2 voiceFrames;
    public final Function1 onStatus;
    public final B3.t_2 trailingFrames;

    public SpeechOnsetDetector(long startTime, X4.n_2 done, B3.r_2 voiceDetected, AudioPipeline pipeline, B3.t_2 silenceFrames, B3.t_2 voiceFrames, Function1 onStatus, B3.t_2 trailingFrames) {
        this.startTime = startTime;
        this.done = done;
        this.voiceDetected = voiceDetected;
        this.pipeline = pipeline;
        this.silenceFrames = silenceFrames;
        this.voiceFrames = voiceFrames;
        this.onStatus = onStatus;
        this.trailingFrames = trailingFrames;
    }

    @Override
    public final Object invoke(Object frame) {
        AudioPipeline pipeline;
        float[] samples;
        short[] buffer;
        boolean isSpeech;
        X4.n_2 done;
        long now;
        long elapsed;
        VadDetector vadEngine;
        B3.t_2 silenceFrames;
        boolean empty;
        B3.t_2 voiceFrames;
        B3.t_2 trailingFrames;

        now = SystemClock.elapsedRealtime();
        elapsed = now - this.startTime;
        done = this.done;

        if (elapsed >= 30000L) {
            // Past 30000 ms, this resumes with voiceDetected.h rather than TRUE, so it is false if
            // onset never happened.
            done.R(this.voiceDetected.h);
            return Unit.INSTANCE;
        }
        pipeline = this.pipeline;
        buffer = (short[])frame;
        vadEngine = pipeline.vadEngine;
        pipeline.sampleConverter.getClass();
        samples = PostHogSupport.toFloatSamples(buffer);
        isSpeech = vadEngine.detect(samples);
        // Only emptiness is checked. The taken segments are not kept.
        empty = vadEngine.takeSegments().isEmpty();
        silenceFrames = this.silenceFrames;
        voiceFrames = this.voiceFrames;
        Function1 onStatus = this.onStatus;
        trailingFrames = this.trailingFrames;

        if (isSpeech) {
            // Any speech frame resets the silence count, so finishing on silence needs 48
            // consecutive non-speech frames.
            silenceFrames.h = 0;
            int counter = voiceFrames.h;
            counter++;
            voiceFrames.h = counter;

            if (!this.voiceDetected.h) {
                // Onset needs 8 consecutive speech frames, because voiceFrames resets on every
                // non-speech frame. The confirming frame also counts as the first trailing frame.
                if (counter >= 8) {
                    this.voiceDetected.h = true;
                    onStatus.invoke("Speaking\u2026");
                }
            }

            boolean hasSpeechStarted = this.voiceDetected.h;
            if (hasSpeechStarted) {
                int trailing = trailingFrames.h;
                trailing++;
                trailingFrames.h = trailing;
            }
        } else {
            voiceFrames.h = 0;

            // Silence is counted only after onset, so a pause before speaking never ends the wait.
            if (this.voiceDetected.h) {
                int silence = silenceFrames.h;
                silence++;
                silenceFrames.h = silence;
            }
        }

        boolean hasSpokenAfter = this.voiceDetected.h;

        if (hasSpokenAfter) {
            int trailing = trailingFrames.h;
            // Require 5 speech frames since onset, counting the onset frame, before finishing.
            // This count is not reset by silence.
            if (trailing < 5) {
                return Unit.INSTANCE;
            }
            // Done once a segment is ready or the speaker has stayed silent long enough
            if (empty && silenceFrames.h <= 47) {
                return Unit.INSTANCE;
            }
            done.R(Boolean.TRUE);
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
