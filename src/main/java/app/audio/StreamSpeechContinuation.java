package app.audio;

import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class StreamSpeechContinuation extends r3.c_2 {
    public float weight;
    public int indexA;
    public int indexB;
    public int indexC;
    public int indexD;
    public Float scoreA;
    public Float scoreB;
    public Integer speakerId;
    public ChannelIterator iterator;
    public g5.a_2 lock;
    public ReceiveChannel source;
    public Object result;
    public int resumeState;
    public final AudioPipeline pipeline;

    public StreamSpeechContinuation(AudioPipeline pipeline, r3.c_2 continuation) {
        super(continuation);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        // Passes null for every input. On re-entry streamSpeech receives this frame, whose fields
        // hold the locals saved at suspension.
        return this.pipeline.streamSpeech(null, null, null, null, (kotlin.coroutines.Continuation) (Object) this);
    }
}
