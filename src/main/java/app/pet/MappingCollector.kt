/*
 * Maps each flow value through one of many fixed conversions picked by caseIndex: UI events become
 * overlay states, preference snapshots become single defaulted or clamped settings, and DataStore
 * State wrappers are unwrapped. emit computes the result and hands it to the wrapped downstream
 * collector. The upstream must emit the type its case casts to, or emit throws ClassCastException
 * before anything reaches downstream.
 */
package app.pet

import androidx.datastore.preferences.core.Preferences
import app.feedback.AppPreferences
import app.feedback.PetLauncher
import app.llm.MemoryParagraph
import app.overlay.IdleState
import app.overlay.ListeningState
import app.overlay.LoadingModelState
import app.overlay.ProcessingState
import app.overlay.SpeakingState
import datastore.Data
import datastore.Final
import datastore.ReadException
import datastore.State
import datastore.UnInitialized
import kotlinx.coroutines.flow.FlowCollector

// Transforms each collected value according to caseIndex and forwards the result downstream.
class MappingCollector(
    @JvmField val downstream: FlowCollector<Any>,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any> {
    /**
     * Runs once per upstream value; caseIndex is fixed at construction, so an instance applies the
     * same branch to every value it sees.
     */
    override suspend fun emit(value: Any) {
        val result: Any = when (caseIndex) {
            0 -> {
                // Each UI event becomes its overlay state; events with text pass it to the state,
                // and FailureEvent is shown like ReplyEvent, as a SpeakingState.
                when (val event = value as UiEvent) {
                    IdleEvent -> IdleState.instance
                    LoadingEvent -> LoadingModelState
                    ListeningEvent -> ListeningState
                    // EmptyEvent carries no text, so it becomes a ProcessingState with an empty
                    // string.
                    EmptyEvent -> ProcessingState("")
                    is TextInputEvent -> ProcessingState(event.text)
                    is ReplyEvent -> SpeakingState(event.text)
                    is FailureEvent -> SpeakingState(event.text)
                }
            }
            // Cases 1 through 13 only assert the value's type; the value is then dropped and
            // downstream receives Unit, signalling that an emission happened without its content.
            1 -> {
                value as String
                Unit
            }
            2 -> {
                value as Float
                Unit
            }
            3 -> {
                value as Float
                Unit
            }
            4 -> {
                value as Float
                Unit
            }
            5 -> {
                value as Int
                Unit
            }
            6 -> {
                value as String
                Unit
            }
            7 -> {
                value as String
                Unit
            }
            8 -> {
                value as String
                Unit
            }
            9 -> {
                value as Int
                Unit
            }
            10 -> {
                value as Float
                Unit
            }
            11 -> {
                value as Float
                Unit
            }
            12 -> {
                value as Float
                Unit
            }
            13 -> {
                value as Float
                Unit
            }
            14 -> (value as Preferences)[PetLauncher.petNameKey] ?: "Mochi"
            // A missing key yields 1.05; a stored value is clamped into 1 to 2, so 3.0 is
            // forwarded as 2.0 and 0.5 as 1.0.
            15 -> ((value as Preferences)[PetLauncher.llmRepetitionPenaltyKey] ?: 1.05f).coerceIn(1f, 2f)
            16 -> ((value as Preferences)[PetLauncher.llmPresencePenaltyKey] ?: 0f).coerceIn(0f, 2f)
            17 -> ((value as Preferences)[PetLauncher.llmFrequencyPenaltyKey] ?: 0f).coerceIn(0f, 2f)
            // Missing gives 0; a stored 10 is clamped to 8.
            18 -> ((value as Preferences)[PetLauncher.llmNoRepeatNgramSizeKey] ?: 0).coerceIn(0, 8)
            // A missing paragraph is normalized from an empty string, and the normalized text goes
            // to sanitize with the arguments 250 and 1500.
            19 -> MemoryParagraph.sanitize(
                250,
                MemoryParagraph.normalizeParagraph(
                    (value as Preferences)[PetLauncher.memoryParagraphKey] ?: "",
                ),
                1500,
            )
            20 -> {
                value as Preferences
                value[PetLauncher.usageReminderEnabledKey] ?: false
            }
            // Missing gives 30 minutes; 0 is raised to 1 and 200 lowered to 120.
            21 -> ((value as Preferences)[PetLauncher.usageReminderLimitMinutesKey] ?: 30).coerceIn(1, 120)
            // An absent key and an id outside sttCatalog both end at the same default id.
            22 -> ((value as Preferences)[PetLauncher.sttModelIdKey]
                ?: "sherpa-onnx-moonshine-base-en-quantized-2026-02-27").let { modelId ->
                // Ids missing from the catalog fall back to the default model.
                if (modelId in AppPreferences.sttCatalog) modelId
                else "sherpa-onnx-moonshine-base-en-quantized-2026-02-27"
            }
            23 -> ((value as Preferences)[PetLauncher.ttsModelIdKey]
                ?: "kitten-nano-en-v0_8-int8").let { modelId ->
                // Ids missing from the catalog fall back to the default model.
                if (modelId in AppPreferences.ttsCatalog) modelId
                else "kitten-nano-en-v0_8-int8"
            }
            24 -> {
                value as Preferences
                value[PetLauncher.personalityKey] ?: "Warm, playful, curious. "
            }
            25 -> {
                value as Preferences
                value[PetLauncher.ttsSpeakerIdKey] ?: 1
            }
            26 -> ((value as Preferences)[PetLauncher.ttsVolumeKey] ?: 1.0f).coerceIn(0.2f, 1.0f)
            27 -> ((value as Preferences)[PetLauncher.ttsSpeedKey] ?: 1.1f).coerceIn(0.8f, 1.5f)
            // Missing gives 0.5; stored values outside 0.3 to 0.8 are clamped to the nearer end,
            // so 0.9 becomes 0.8.
            28 -> ((value as Preferences)[PetLauncher.vadThresholdKey] ?: 0.5f).coerceIn(0.3f, 0.8f)
            else -> {
                // Every caseIndex above 28 lands here; ReadException rethrows its readException, Data forwards its value, and
                // the other two end in IllegalStateException.
                when (val dataResult = value as State) {
                    is ReadException -> throw dataResult.readException
                    is Data -> dataResult.value
                    is UnInitialized, is Final ->
                        error(
                            "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                        )
                }
            }
        }
        // Reached only when the branch above finished without throwing; a failed cast or a
        // rethrown DataStore error leaves downstream without a value for this emission.
        downstream.emit(result)
    }
}
