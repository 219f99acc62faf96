/*
 * Drives AudioRecordManager through start, stop, resume and release under Robolectric. It checks
 * the recording flag and the AudioRecord state at each step. It also checks whether resume reuses
 * the existing record or builds a new one.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.AudioRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordManagerTest {

    @Test
    public void captureStartsStopsResumesAndReleases() {
        AudioRecordManager manager = new AudioRecordManager();

        assertTrue(manager.start());
        assertTrue(manager.recording);
        // Capture is opened at 16 kHz.
        assertEquals(16000, manager.audioRecord.getSampleRate());
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, manager.audioRecord.getRecordingState());

        manager.stop();
        assertFalse(manager.recording);
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, manager.audioRecord.getRecordingState());

        // The stopped record is restarted in place, not rebuilt.
        AudioRecord kept = manager.audioRecord;
        assertTrue(manager.resume());
        // Checked by identity: resume restarts the same AudioRecord object.
        assertTrue(kept == manager.audioRecord);
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, manager.audioRecord.getRecordingState());

        // Released while capturing: with the record gone, resume() builds a new one.
        manager.release();
        // release drops the record even while capturing, leaving the field null.
        assertNull(manager.audioRecord);
        assertTrue(manager.resume());
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, manager.audioRecord.getRecordingState());
    }
}
