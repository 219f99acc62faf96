/*
 * Wraps the reminder-service sync in a two-argument function object that runs it as a coroutine.
 */
package app.chat

import android.content.Context
import app.feedback.AppPreferences
import com.kawaiipet.app.usage.UsageReminderService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ReminderServiceStarter(private val context: Context, private val prefs: AppPreferences) : Function2<Any?, Any?, Any?> {
    /** The form SyncReminderServiceJob launches: a coroutine block built as (viewModel, null). */
    constructor(viewModel: ReminderAppsViewModel, completion: Continuation<Unit>?) : this(viewModel.appContext, viewModel.prefs)

    suspend fun start() { UsageReminderService.postHogSupport.syncUsageReminderService(context, prefs) }

    /**
     * p1 is ignored and p2 must be the caller's continuation; the block starts without a
     * dispatcher and returns its result or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { start() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
