/*
 * Records 16 kHz mono 16-bit PCM from the voice-recognition source and attaches the device's noise
 * suppressor, echo canceler and gain control to that capture session. start() builds everything
 * from scratch, stop() pauses capture but keeps the record and effects, resume() restarts the kept
 * record or rebuilds it, and release() frees all of it. The public fields are the shared state: a
 * null field means that object is absent, and recording tracks whether capture is running.
 */
package app.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

/**
 * Owns one Android {@link AudioRecord} plus the hardware {@link NoiseSuppressor},
 * {@link AutomaticGainControl} and {@link AcousticEchoCanceler} attached to its
 * session. Every effect step is wrapped in {@code try/catch (Throwable)}.
 */
public final class AudioRecordManager {
    public AudioRecord audioRecord;
    public NoiseSuppressor noiseSuppressor;
    public AutomaticGainControl gainControl;
    public AcousticEchoCanceler echoCanceler;
    public boolean recording;

    /**
     * Build the AudioRecord + the available effect chain.
     */
    public boolean start() {
        // Returns a negative error code instead of a size when the device cannot support this
        // format, so it is checked before any allocation.
        int minBuf = AudioRecord.getMinBufferSize(16000,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (minBuf == AudioRecord.ERROR_BAD_VALUE || minBuf == AudioRecord.ERROR) return false;
        // For any positive minimum the larger operand is six times it, so a minimum of 1280 bytes
        // gives a 7680-byte buffer.
        int bufferBytes = Math.max(minBuf * 6, minBuf * 2);
        AudioRecord record;
        try {
            // Voice-recognition source, 16 kHz mono 16-bit PCM.
            record = new AudioRecord.Builder()
                    .setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION)
                    .setAudioFormat(new AudioFormat.Builder()
                            .setSampleRate(16000)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
                            .build())
                    .setBufferSizeInBytes(bufferBytes)
                    .build();
        } catch (SecurityException e) {
            return false;
        }
        // The field is set before the state check so that each failure path below can clear it
        // back to null after releasing.
        audioRecord = record;
        // Construction can return an uninitialized record, for example when the microphone is
        // unavailable, rather than throwing.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            audioRecord = null;
            return false;
        }
        try {
            audioRecord.startRecording();
        } catch (SecurityException e) {
            record.release();
            audioRecord = null;
            return false;
        }

        // Each effect is tied to this session id, so effects can only be created after the record
        // exists.
        int sessionId = audioRecord.getAudioSessionId();

        if (NoiseSuppressor.isAvailable()) {
            try {
                NoiseSuppressor suppressor = NoiseSuppressor.create(sessionId);
                // The field is assigned before enabling so that, if setEnabled throws, the catch
                // block can release the half-configured effect.
                noiseSuppressor = suppressor;
                if (suppressor != null) suppressor.setEnabled(true);
            } catch (Throwable e) {
                android.util.Log.w("AudioRecordManager", "NoiseSuppressor failed", e);
                if (noiseSuppressor != null) noiseSuppressor.release();
                noiseSuppressor = null;
            }
        } else {
            android.util.Log.w("AudioRecordManager", "NoiseSuppressor not available on this device");
        }
        if (AcousticEchoCanceler.isAvailable()) {
            try {
                AcousticEchoCanceler canceler = AcousticEchoCanceler.create(sessionId);
                echoCanceler = canceler;
                if (canceler != null) canceler.setEnabled(true);
            } catch (Throwable e) {
                android.util.Log.w("AudioRecordManager", "AcousticEchoCanceler failed", e);
                if (echoCanceler != null) echoCanceler.release();
                echoCanceler = null;
            }
        }
        // The chip's AGC is created but left disabled.
        if (AutomaticGainControl.isAvailable()) {
            try {
                AutomaticGainControl control = AutomaticGainControl.create(sessionId);
                gainControl = control;
                if (control != null) control.setEnabled(false);
            } catch (Throwable e) {
                android.util.Log.w("AudioRecordManager", "AutomaticGainControl failed", e);
                if (gainControl != null) gainControl.release();
                gainControl = null;
            }
        }
        // Effect failures are only logged, so start() reports success whenever capture itself
        // began.
        recording = true;
        return true;
    }

    /**
     * Restart capture on the EXISTING AudioRecord + effect chain after a
     * pause. Falls back to a full start() if the AudioRecord object is gone
     * or restarting it fails.
     */
    public boolean resume() {
        // Returns early so that a second call does not restart a record that is already capturing.
        if (recording) return true;
        if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            return start();
        }
        try {
            audioRecord.startRecording();
            recording = true;
            return true;
        } catch (Throwable t) {
            android.util.Log.w("AudioRecordManager", "Resume failed — rebuilding AudioRecord", t);
            // The old record and all effects are freed first so that start() does not leave them
            // allocated when it replaces the fields.
            release();
            return start();
        }
    }

    /**
     * Stop the {@link AudioRecord} without releasing it.
     */
    public void stop() {
        // Cleared before stopping, so the flag reads false even if stop() throws.
        recording = false;
        try {
            if (audioRecord != null) audioRecord.stop();
        } catch (IllegalStateException ignored) {}
    }

    /** Stops capture (the record and its effects are kept). */
    public void stopRecording() {
        stop();
    }

    public void release() {
        // Effects are released before the record whose session they are attached to.
        if (noiseSuppressor != null) {
            releaseQuietly(noiseSuppressor);
            noiseSuppressor = null;
        }
        if (gainControl != null) {
            releaseQuietly(gainControl);
            gainControl = null;
        }
        if (echoCanceler != null) {
            releaseQuietly(echoCanceler);
            echoCanceler = null;
        }
        try {
            if (audioRecord != null) audioRecord.stop();
        } catch (IllegalStateException ignored) {}
        if (audioRecord != null) audioRecord.release();
        audioRecord = null;
        recording = false;
    }

    /**
     * Any object that is not one of the three effect types is ignored, and release errors are
     * swallowed so one failing effect cannot stop the others from being freed.
     */
    public static void releaseQuietly(Object effect) {
        try {
            if (effect instanceof NoiseSuppressor) ((NoiseSuppressor) effect).release();
            else if (effect instanceof AutomaticGainControl) ((AutomaticGainControl) effect).release();
            else if (effect instanceof AcousticEchoCanceler) ((AcousticEchoCanceler) effect).release();
        } catch (Exception ignored) {}
    }

}
