/*
 * Runs per audio buffer and decides whether a speaker has started and then finished talking,
 * completing done with a Boolean. Each frame is converted to floats and checked by the pipeline's
 * voice detector. The result updates counters held in shared refs, and those refs keep their
 * values from one call to the next. Onset is reported once through onStatus. Time is checked
 * before any detection, so the 30000 ms limit applies even if the detector never reports speech.
 */
package app.audio;

import android.os.SystemClock;
import kotlinx.coroutines.CompletableDeferred;

import app.analytics.support.PostHogSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Waits for sustained speech that is then ended. It resumes with TRUE once speech has started and
 * either a segment appears or silence exceeds 47 frames. At 30 s it resumes with voiceDetected.element.
 */
public final class SpeechOnsetDetector implements Function1 {
    public final long startTime;
    public final CompletableDeferred done;
    public final Ref.BooleanRef voiceDetected;
    public final AudioPipeline pipeline;
    /**
     * Counts silent frames only after onset, and any speech frame resets it, so it measures the
     * current run of silence.
     */
    public final Ref.IntRef silenceFrames;
    /**
     * Counts consecutive speech frames, and any silent frame resets it. A value of 8 marks onset.
     */
    public final Ref.IntRef voiceFrames;
    public final Function1 onStatus;
    /**
     * Counts speech frames from the onset frame onward and is never reset here. At least 5 are
     * needed before completion.
     */
    public final Ref.IntRef trailingFrames;

    public SpeechOnsetDetector(long startTime, CompletableDeferred done, Ref.BooleanRef voiceDetected, AudioPipeline pipeline, Ref.IntRef silenceFrames, Ref.IntRef voiceFrames, Function1 onStatus, Ref.IntRef trailingFrames) {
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
        CompletableDeferred done;
        long now;
        long elapsed;
        VadDetector vadEngine;
        Ref.IntRef silenceFrames;
        boolean empty;
        Ref.IntRef voiceFrames;
        Ref.IntRef trailingFrames;

        now = SystemClock.elapsedRealtime();
        elapsed = now - this.startTime;
        done = this.done;

        // A frame past the limit is not analyzed, and the deferred completes without reaching the
        // counters.
        if (elapsed >= 30000L) {
            // Past 30000 ms, this resumes with voiceDetected.element rather than TRUE, so it is false if
            // onset never happened.
            done.complete(this.voiceDetected.element);
            return Unit.INSTANCE;
        }
        pipeline = this.pipeline;
        buffer = (short[])frame;
        vadEngine = pipeline.vadEngine;
        pipeline.sampleConverter.getClass();
        samples = PostHogSupport.toFloatSamples(buffer);
        isSpeech = vadEngine.detect(samples);
        // Only whether any segment exists is used. The list itself goes no further.
        empty = vadEngine.takeSegments().isEmpty();
        silenceFrames = this.silenceFrames;
        voiceFrames = this.voiceFrames;
        Function1 onStatus = this.onStatus;
        trailingFrames = this.trailingFrames;

        if (isSpeech) {
            silenceFrames.element = 0;
            int counter = voiceFrames.element;
            counter++;
            voiceFrames.element = counter;

            if (!this.voiceDetected.element) {
                // Example: seven speech frames, then one silent frame, sets the counter back to 0.
                // Eight unbroken speech frames are needed to set voiceDetected.
                if (counter >= 8) {
                    this.voiceDetected.element = true;
                    // The voiceDetected guard means this status message is sent on the onset frame
                    // only.
                    onStatus.invoke("Speaking\u2026");
                }
            }

            boolean hasSpeechStarted = this.voiceDetected.element;
            if (hasSpeechStarted) {
                // The onset frame itself is counted here, because voiceDetected was just set
                // above.
                int trailing = trailingFrames.element;
                trailing++;
                trailingFrames.element = trailing;
            }
        } else {
            voiceFrames.element = 0;

            if (this.voiceDetected.element) {
                int silence = silenceFrames.element;
                silence++;
                silenceFrames.element = silence;
            }
        }

        boolean hasSpokenAfter = this.voiceDetected.element;

        if (hasSpokenAfter) {
            int trailing = trailingFrames.element;
            // Example: onset on speech frame 8 makes trailing 1, so completion can come no earlier
            // than speech frame 12, and only if a segment is ready then.
            if (trailing < 5) {
                return Unit.INSTANCE;
            }
            // Done once a segment is ready or the speaker has stayed silent long enough
            if (empty && silenceFrames.element <= 47) {
                return Unit.INSTANCE;
            }
            done.complete(Boolean.TRUE);
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
