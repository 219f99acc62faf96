/*
 * Runs view setup in a fresh coroutine scope, so run returns only after any watcher coroutine that
 * setup launches has ended.
 */
package app.session

import app.survey.ui.ViewInitializer
import app.survey.ui.PersonaInitJob
import kotlinx.coroutines.coroutineScope

class ViewRunJob(
    private val init: ViewInitializer?,
    private val owner: ViewOwner,
    private val session: ViewSession,
) {
    suspend fun run(host: PersonaInitJob) {
        coroutineScope {
            ViewSetupJob(host, init, owner, session).setup(this)
        }
    }
}
