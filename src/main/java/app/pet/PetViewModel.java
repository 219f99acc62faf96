/*
 * Bridges PetBrain to the overlay UI and ties the brain's audio teardown to the ViewModel
 * lifecycle. The constructor reuses the brain's prompt, reply and pet-state flows as they are. It
 * turns panel events into a state flow, and it starts a job in viewModelScope. When the ViewModel
 * is cleared, releaseResources stops the brain's work and then each audio component in turn.
 */
package app.pet;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.audio.AudioPipeline;
import app.audio.AudioRecordManager;
import app.audio.SttEngine;
import app.audio.TtsEngine;
import app.audio.VadDetector;
import app.overlay.IdleState;
import com.k2fsa.sherpa.onnx.Vad;

import coroutines.Builders;

import lang.Checks;

/**
 * ViewModel that exposes [PetBrain]'s flows to the overlay UI.
 *
 * PetBrain is injected via constructor.
 */
public final class PetViewModel extends androidx.lifecycle.ViewModel {

    public final PetBrain petBrain;
    public final StateFlow panelFlow;
    public final StateFlow promptFlow;
    public final StateFlow replyFlow;
    public final StateFlow petState;

    public PetViewModel(PetBrain petBrain) {
        Checks.checkNotNullParameter("petBrain", petBrain);
        this.petBrain = petBrain;
        // Eagerly starts collecting at once in viewModelScope, so panelFlow holds
        // IdleState.instance until the first mapped panel event arrives, even if no collector is
        // present.
        this.panelFlow = FlowKt.stateIn(new MappedFlow(petBrain.panelEvents, 0), ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), IdleState.instance);
        this.promptFlow = petBrain.prompts;
        this.replyFlow = petBrain.replies;
        this.petState = petBrain.petState;
        // Because the job runs in viewModelScope, it is cancelled together with that scope when
        // the ViewModel is cleared.
        Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new PetViewModelJob(this, null), 3);
    }

    @Override
	public final void onCleared() {
        releaseResources();
    }

    /**
     * Cancels the brain's pending work and reply job, stops the audio pipeline
     * (recorder, speech engines) and releases the VAD.
     */
    public final void releaseResources() {
        AudioPipeline voicePipeline;
        PetBrain petBrain = this.petBrain;
        // The brain's own work is cancelled first and replyJob is set to null, so a cancelled
        // reply job is not cancelled a second time on a later call.
        petBrain.cancelPending();
        Job job = petBrain.replyJob;
		if (job != null) {
            job.cancel(null);
        }
        petBrain.replyJob = null;
        voicePipeline = petBrain.audioPipeline;
        // The request counter is increased before the pipeline job is cancelled and set to null.
        voicePipeline.requestCount.incrementAndGet();
        Job pipelineJob = voicePipeline.pipelineJob;
        if (pipelineJob != null) {
            pipelineJob.cancel(null);
        }
        voicePipeline.pipelineJob = null;
        AudioRecordManager audioRecordManager = voicePipeline.audioInput;
        // The recording flag is set to false before stopRecording is called.
        audioRecordManager.recording = false;
        audioRecordManager.stopRecording();
        voicePipeline.player.reset();
        SttEngine sttEngine = voicePipeline.sttEngine;
        // Each engine is stopped or reset while holding its own lock, so this teardown does not
        // overlap other code that locks the same engine.
        synchronized (sttEngine.lock) {
            sttEngine.stopCapture();
        }
        TtsEngine ttsEngine = voicePipeline.ttsEngine;
        synchronized (ttsEngine.lock) {
            ttsEngine.reset();
        }
        VadDetector vadEngine = voicePipeline.vadEngine;
        synchronized (vadEngine.lock) {
            // A Throwable from release goes to createFailure and does not stop teardown. The fields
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
        MutableStateFlow readyState = voicePipeline.readyState;
        // readyState is set to false only after every component has been stopped, so a reader that
        // sees false can count on the pipeline being torn down.
        readyState.setValue(Boolean.FALSE);
    }

}
