/*
 * Builds a ClearEvent from the host's view, a session handle and a new ViewState, passes it to the
 * optional initializer, stores it as the owner's current event, then starts host input. When
 * DebugFlags is enabled, a launched watcher feeds owner state into the ViewState.
 */
package app.session

import app.survey.ui.ViewInitializer
import app.survey.ui.PersonaInitJob
import app.concurrent.DebugFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewSetupJob(
    private val host: PersonaInitJob,
    private val init: ViewInitializer?,
    private val owner: ViewOwner,
    private val session: ViewSession,
) {
    suspend fun setup(scope: CoroutineScope) {
        val view = host.view
        val state = ViewState(view)
        val ui = ClearEvent(host.view, SessionHandle(session), state)
        if (DebugFlags.enabled) {
            scope.launch { ViewStateWatchJob(owner, state).watch(this) }
        }
        init?.let { observer -> observer.invoke(ui) }
        owner.current = ui
        try {
            host.startInput(ui)
        } catch (err: Throwable) {
            // Only a failed start clears the owner's current event.
            owner.current = null
            // Rethrown so the caller's scope still sees the failure.
            throw err
        }
    }
}
