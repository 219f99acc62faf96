package session

import android.content.Context
import app.audio.AudioPipeline
import app.audio.ModelManager
import app.pet.PersonaStore
import memory.MemoryManager
import memory.MemoryRepository
import notification.NotificationHelper
import prefs.SystemSettings

/** ServiceFactory id 25. Only its constructor is called. */
class SessionManager(
    val context: Context,
    val memoryManager: MemoryManager,
    val memoryRepository: MemoryRepository,
    val voiceSession: AudioPipeline,
    val sessionConfigStore: PersonaStore,
    val modelManager: ModelManager,
    val sessionState: SessionState,
    val systemSettings: SystemSettings,
    val notificationHelper: NotificationHelper,
)
