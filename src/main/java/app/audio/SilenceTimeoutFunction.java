/*
 * Runs once per captured audio buffer, passes the buffer through the pipeline's voice detector and
 * completes the shared deferred with a list of speech segments, stopping audio input just before.
 * The first of three conditions ends the wait: a frame yields segments, 12000 ms pass after the
 * first speech frame, or 30000 ms pass after startTime. In the last two cases the detector is
 * flushed and whatever segments remain are taken. The speechStarted and speechStartTime refs keep
 * onset state between calls, and frames arriving after done completes do nothing.
 */
package app.audio;

import android.os.SystemClock;
import kotlinx.coroutines.CompletableDeferred;

import app.analytics.support.PostHogSupport;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class SilenceTimeoutFunction implements Function1 {
    public final CompletableDeferred done;
    /**
     * Value on the SystemClock.elapsedRealtime clock in milliseconds. The 30000 ms cap is measured
     * from it, so it must come from the same clock as now.
     */
    public final long startTime;
    public final AudioPipeline pipeline;
    /**
     * Set to true on the first frame the detector reports as speech and never reset by this
     * function.
     */
    public final Ref.BooleanRef speechStarted;
    /**
     * Holds the elapsedRealtime of that first speech frame and anchors the 12000 ms window.
     */
    public final Ref.LongRef speechStartTime;

    public SilenceTimeoutFunction(CompletableDeferred done, long startTime, AudioPipeline pipeline, Ref.BooleanRef speechStarted, Ref.LongRef speechStartTime) {
        this.done = done;
        this.startTime = startTime;
        this.pipeline = pipeline;
        this.speechStarted = speechStarted;
        this.speechStartTime = speechStartTime;
    }

    @Override
    public final Object invoke(Object frame) {
        short[] buffer;
        CompletableDeferred done;
        List segments;
        long now;
        long elapsed;
        AudioPipeline pipeline;
        long startTime;
        boolean isSpeech;
        boolean hasStarted;
        pipeline = this.pipeline;
        startTime = this.startTime;
        buffer = (short[])frame;
        done = this.done;

        // Once isCompleted() returns true, later buffers do nothing.
        if (!done.isCompleted()) {
            now = SystemClock.elapsedRealtime();
            elapsed = now - startTime;
            // Hard cap of 30000 ms. Flush, re-check isCompleted(), then stop input and finish with
            // whatever segments remain.
            if (elapsed >= 30000L) {
                pipeline.vadEngine.flush();
                // done is checked again after the flush, so complete runs only while the deferred
                // is still open.
                if (!done.isCompleted()) {
                    pipeline.audioInput.stop();
                    done.complete(pipeline.vadEngine.takeSegments());
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            pipeline.sampleConverter.getClass();
            // The detector takes float samples, so the short buffer is converted first.
            float[] floats = PostHogSupport.toFloatSamples(buffer);
            VadDetector vadEngine = pipeline.vadEngine;
            isSpeech = vadEngine.detect(floats);
            // Segments that this buffer finished are collected right away, and the emptiness check
            // below decides whether to end now.
            segments = vadEngine.takeSegments();
            boolean empty = segments.isEmpty();
            AudioRecordManager audioInput = pipeline.audioInput;

            // Segments completed by this buffer end the wait at once. Input is stopped before
            // complete is called.
            if (!empty) {
                segments.size();
                // Log fields for the captured segments; the resulting map is not used
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("count", segments.size());
                pairs[1] = new Pair("elapsedMs", elapsed);
                MapsKt.mapOf(pairs);
                audioInput.stop();
                done.complete(segments);
                return Unit.INSTANCE;
            }
            boolean hasSpoken = this.speechStarted.element;
            Ref.LongRef speechStartTime = this.speechStartTime;

            if (isSpeech) {
                // Only the first speech frame records its time, so later speech frames do not push
                // the 12000 ms deadline back.
                if (!hasSpoken) {
                    this.speechStarted.element = true;
                    speechStartTime.element = now;
                }
            } else {
                // No speech at all within the timeout: finish without segments
                if (!hasSpoken && elapsed >= 30000L) {
                    audioInput.stop();
                    done.complete(EmptyList.INSTANCE);
                    return Unit.INSTANCE;
                }
            }

            hasStarted = this.speechStarted.element;
            if (!hasStarted) {
                return Unit.INSTANCE;
            }
            long speechStart = speechStartTime.element;
            // A stored start of 0 or less counts as not recorded, and the wait goes on.
            if (speechStart <= 0) {
                return Unit.INSTANCE;
            }
            long sinceSpeechStart = now - speechStart;
            // Example: startTime 1000 and first speech at 6000 (elapsed 5000). The first frame
            // with now at 18000 or later ends the wait at elapsed 17000, unless segments or the
            // 30000 ms cap end it sooner.
            if (sinceSpeechStart < 12000L) {
                return Unit.INSTANCE;
            }
            // This uses the same flush-then-take sequence as the cap, so the result may be an
            // empty list.
            vadEngine.flush();
            if (!done.isCompleted()) {
                audioInput.stop();
                done.complete(vadEngine.takeSegments());
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
