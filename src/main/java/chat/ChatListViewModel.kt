package chat

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The list view model that storage.ValueSupplier kind 1 refreshes when MainActivity returns from
 * a request (MainActivity.requestCode): [state] counts the refreshes, so whatever reads it reloads.
 */
class ChatListViewModel : ViewModel() {
    @JvmField
    val state = State()

    class State {
        private val refreshes = MutableStateFlow(0)
        val version: StateFlow<Int> get() = refreshes

        fun refresh() {
            refreshes.value = refreshes.value + 1
        }
    }
}
