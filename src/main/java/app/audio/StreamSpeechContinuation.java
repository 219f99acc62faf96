/*
 * Carries the locals of AudioPipeline.streamSpeech across its suspensions. The fields keep a
 * channel iterator, a mutex, the source channel and the numbers it works with, and invokeSuspend
 * stores the resumed value before it calls streamSpeech again with this frame.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.sync.Mutex;

public final class StreamSpeechContinuation extends ContinuationImpl {
    public float weight;
    public int indexA;
    public int indexB;
    public int indexC;
    public int indexD;
    public Float scoreA;
    public Float scoreB;
    public Integer speakerId;
    public ChannelIterator iterator;
    public Mutex lock;
    public ReceiveChannel source;
    public Object result;
    public int resumeState;
    public final AudioPipeline pipeline;

    public StreamSpeechContinuation(AudioPipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value is stored on the frame before re-entry, so streamSpeech can read it from here
        // and not from an argument.
        this.result = result;
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        // Passes null for every input. On re-entry streamSpeech receives this frame, whose fields
        // hold the locals saved at suspension.
        return this.pipeline.streamSpeech(null, null, null, null, this);
    }
}
