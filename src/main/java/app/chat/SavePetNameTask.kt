package app.chat

import androidx.datastore.preferences.core.edit
import app.feedback.DataStoreHolder
import app.feedback.PetNameSetter
import app.feedback.asEdit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The settings screen's pet-name field (TextFieldCallback kind 0): a launch block built as
 * (viewModel, name, null) that writes pet_name in one DataStore edit via PetNameSetter.
 */
internal class SavePetNameTask(private val viewModel: SettingsViewModel, private val name: String, completion: Continuation<Unit>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = ::save.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    suspend fun save() { DataStoreHolder.getDataStore(viewModel.prefs.context).edit(PetNameSetter(name, null).asEdit()) }
}
