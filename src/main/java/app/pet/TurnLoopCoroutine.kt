package app.pet

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/** Launches turns one after another until a turn replies or halts, or the scope is no longer active. */
internal suspend fun PetBrain.turnLoopCoroutine(scope: CoroutineScope) {
    var force = true
    try {
        while (scope.isActive) {
            var done = false
            // Copy the flag so the launched turn reads this iteration's value, not a later
            // reassignment.
            val forced = force
            val turn = scope.launch {
                val durations = TimingMetrics()
                try {
                    when (runTurn(forced, durations)) {
                        TurnResult.CONTINUE -> Unit
                        TurnResult.REPLIED_OR_HALTED -> done = true
                    }
                } catch (e: CancellationException) {
                    // Close and reset the turn gate before passing the cancellation on.
                    turnGate.close()
                    turnGate.reset()
                    throw e
                } catch (e: Exception) {
                    Log.e("PetBrain", "turn failed", e)
                    // A failed turn is logged and falls back, and the loop then starts another
                    // turn.
                    fallback()
                } finally {
                    // Timings are logged for every turn outcome, including cancellation.
                    durations.logTimings()
                }
            }
            // Set only while a turn runs and cleared once join returns.
            turnJob = turn
            turn.join()
            turnJob = null
            if (done || !scope.isActive) break
            // Only the first turn of the loop is forced.
            force = false
        }
    } finally {
        turnGate.close()
        turnGate.reset()
        // Only the loop that is still registered as the active one clears itself and finishes the turns.
        if (turnLoop == scope.coroutineContext.job) {
            turnLoop = null
            finishTurns()
        }
    }
}
