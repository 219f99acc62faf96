/*
 * Gives short haptic and audio feedback through system services looked up once from the
 * application context. Vibration uses predefined effects on Q and newer and plain durations before
 * that, while waveforms play once. A click vibrates, then queues a ToneTask on the main-looper
 * handler. runCatching drops any errors the services throw.
 */
package app.feedback

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

class FeedbackPlayer(context: Context) {
    @JvmField val handler: Handler
    private val audioManager: AudioManager?
    private val vibrator: Vibrator?

    init {
        val appContext = context.applicationContext
        handler = Handler(Looper.getMainLooper())
        audioManager =
            appContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // On S and newer the default vibrator comes from VibratorManager; older versions use the
        // deprecated service, where a failed cast leaves null.
        vibrator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (appContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager)
                    .defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                appContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            }
    }

    fun performClick() {
        vibrate(18L, VibrationEffect.EFFECT_CLICK)
        handler.post(
            ToneTask(
                this,
                28,
                ToneGenerator.TONE_PROP_ACK,
                130,
            ),
        )
    }

    fun playSound(effect: Int) {
        // Exceptions from the sound call are discarded, and a null manager does nothing.
        runCatching {
            audioManager?.playSoundEffect(effect)
        }
    }

    fun vibrate(milliseconds: Long, effect: Int) {
        val vibrator = vibrator ?: return
        // A device with no vibrator turns every vibration call into a no-op.
        if (!vibrator.hasVibrator()) {
            return
        }
        runCatching {
            // From Q onward milliseconds is ignored and effect picks the pattern; below Q only the
            // duration counts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrator.vibrate(VibrationEffect.createPredefined(effect))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(milliseconds)
            }
        }
    }

    fun vibrateWaveform(
        timings: LongArray,
    ) {
        val vibrator = vibrator ?: return
        if (!vibrator.hasVibrator()) {
            return
        }
        runCatching {
            // Repeat index -1 plays the off/on timings once, without looping.
            vibrator.vibrate(VibrationEffect.createWaveform(timings, -1))
        }
    }
}
