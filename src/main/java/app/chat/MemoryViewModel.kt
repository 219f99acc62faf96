package app.chat

import androidx.lifecycle.ViewModel
import app.memory.MemoryPipeline
import kotlinx.coroutines.flow.StateFlow

/**
 * The memory screen's view model (route memory, MemoryPanelContent): what the pet remembers, and
 * the pipeline that ClearMemoriesCoroutine forgets it through.
 */
class MemoryViewModel(
    val memoryPipeline: MemoryPipeline,
) : ViewModel() {
    /** The memory store's indexed texts, oldest first; the screen shows them newest first. */
    val memories: StateFlow<List<String>> = memoryPipeline.ragMemoryStore.indexed
}
