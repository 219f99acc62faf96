package app.pet;

import kotlin.ResultKt;

import X4.h0_2;
import app.audio.AudioPipeline;
import app.audio.AudioRecordManager;
import app.audio.SttEngine;
import app.audio.TtsEngine;
import app.audio.VadDetector;
import app.overlay.IdleState;
import com.k2fsa.sherpa.onnx.Vad;

/**
 * ViewModel that exposes [PetBrain]'s flows to the overlay UI.
 *
 * PetBrain is injected via constructor.
 */
public final class PetViewModel extends androidx.lifecycle.ViewModel {

    public final PetBrain petBrain;
    public final a5.C_2 panelFlow;
    public final a5.C_2 promptFlow;
    public final a5.C_2 replyFlow;
    public final a5.C_2 petState;

    public PetViewModel(PetBrain petBrain) {
        B3.k_2.g("petBrain", petBrain);
        this.petBrain = petBrain;
        // Built on the view-model scope, with IdleState.instance passed as the last argument.
        this.panelFlow = a5.H_2.n(new MappedFlow(petBrain.panelEvents, 0), androidx.lifecycle.L.i(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), IdleState.instance);
        this.promptFlow = petBrain.prompts;
        this.replyFlow = petBrain.replies;
        this.petState = petBrain.petState;
        // Starts the view-model job as soon as the flows above are assigned.
        X4.x_2.t(androidx.lifecycle.L.i(this), null, null, new PetViewModelJob(this, null), 3);
    }

    @Override
	public final void onCleared() {
        // Teardown runs through releaseResources only.
        releaseResources();
    }

    /**
     * Cancels the brain's pending work and reply job, stops the audio pipeline
     * (recorder, speech engines) and releases the VAD.
     */
    public final void releaseResources() {
        AudioPipeline voicePipeline;
        PetBrain petBrain = this.petBrain;
        // The brain's own work is cancelled before any audio engine stops. replyJob is cleared so
        // a later call skips it.
        petBrain.cancelPending();
        h0_2 job = petBrain.replyJob;
		if (job != null) {
            job.a(null);
        }
        petBrain.replyJob = null;
        voicePipeline = petBrain.audioPipeline;
        // requestCount is bumped before the pipeline job is cancelled and the recorder is stopped.
        voicePipeline.requestCount.incrementAndGet();
        h0_2 pipelineJob = (h0_2) (Object) voicePipeline.pipelineJob;
        if (pipelineJob != null) {
            pipelineJob.a(null);
        }
        voicePipeline.pipelineJob = null;
        AudioRecordManager audioRecordManager = voicePipeline.audioInput;
        // The recording flag is cleared before stopRecording is called.
        audioRecordManager.recording = false;
        audioRecordManager.stopRecording();
        voicePipeline.player.reset();
        SttEngine sttEngine = voicePipeline.sttEngine;
        // Each engine is stopped under its own lock, so this waits for any thread that holds that
        // lock.
        synchronized (sttEngine.lock) {
            sttEngine.stopCapture();
        }
        TtsEngine ttsEngine = voicePipeline.ttsEngine;
        synchronized (ttsEngine.lock) {
            ttsEngine.reset();
        }
        VadDetector vadEngine = voicePipeline.vadEngine;
        synchronized (vadEngine.lock) {
            // A Throwable from release goes to a4.h_2.r and does not stop teardown. The fields
            // below are nulled either way.
            try {
                Vad vad = vadEngine.vad;
                if (vad != null) {
                    vad.release();
                }
            }
            catch (java.lang.Throwable e) {
                ResultKt.createFailure(e);
            }
            vadEngine.vad = null;
            vadEngine.state = null;
            vadEngine.onSpeech = null;
        }
        a5.W_2 readyState = (a5.W_2) (Object) voicePipeline.readyState;
        // Set to false only after every engine has been stopped.
        readyState.setValue(Boolean.FALSE);
    }

}
