/*
 * Resets by passing the session and run job to Animations.resetAndRun.
 */
package app.session

import app.animation.Animations

class ResetJob(
    private val session: ViewSession,
    private val job: ViewRunJob,
) {
    suspend fun reset() {
        Animations.resetAndRun(session, job)
    }
}
