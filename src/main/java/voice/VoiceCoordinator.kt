package voice

import app.audio.AudioPipeline
import app.audio.ModelManager
import app.feedback.AppPreferences

/** ServiceFactory id 0. Only its constructor is called. */
class VoiceCoordinator(val modelManager: ModelManager, val preferenceManager: AppPreferences, val voiceSession: AudioPipeline)
