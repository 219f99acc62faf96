package app.audio

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.SystemClock
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay

/** The speech player: plays float PCM chunks on an AudioTrack at [volume]. */
class AudioTrackHolder {
    @Volatile var volume: Float = 1.0f
    @Volatile var speed: Float = 1.0f
    @Volatile private var track: AudioTrack? = null

    /** Plays every chunk of [audio] until it closes or [release] stops the track. */
    suspend fun play(audio: ReceiveChannel<FloatArray>, sampleRate: Int) {
        val t = AudioTrack.Builder()
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANT)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            .setAudioFormat(AudioFormat.Builder().setSampleRate(sampleRate)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
            .setTransferMode(AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(4096))
            .build()
        track = t
        try {
            t.play()
            for (chunk in audio) {
                if (track !== t) break
                // 16-bit little-endian PCM at [volume].
                val pcm = ByteBuffer.allocate(chunk.size * 2).order(ByteOrder.LITTLE_ENDIAN)
                for (s in chunk) pcm.putShort((s * volume).coerceIn(-1f, 1f).times(32767).toInt().toShort())
                t.write(pcm.array(), 0, pcm.capacity())
            }
        } finally {
            if (track === t) track = null
            runCatching { t.stop() }
            t.release()
        }
    }

    /** Stops the playing track. */
    fun release() {
        val t = track
        track = null
        runCatching { t?.pause(); t?.flush() }
    }

    fun reset() = release()

    companion object {
        /**
         * Waits until [track] has played the [frames] written to it, at most their length at
         * [sampleRate] plus [marginMs], and no longer once [holder] has let go of the track.
         */
        @JvmStatic
        suspend fun drainTrack(holder: AudioTrackHolder, track: AudioTrack?, frames: Int, sampleRate: Int, marginMs: Int) {
            if (track == null || sampleRate <= 0) return
            val start = SystemClock.elapsedRealtime()
            val deadline = start + frames * 1000L / sampleRate + marginMs
            while (holder.track === track && track.playbackHeadPosition < frames && SystemClock.elapsedRealtime() < deadline) delay(20)
        }
    }
}
