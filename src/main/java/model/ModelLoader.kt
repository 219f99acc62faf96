package model

import android.content.Context
import app.audio.ModelManager
import memory.MemoryRepository

/** ServiceFactory id 18, what SetupViewModel takes. Only its constructor is called. */
class ModelLoader(val context: Context, val modelManager: ModelManager, val memoryRepository: MemoryRepository)
