/*
 * Tests AppPreferences on the shared DataStore. In the first test, SettingsViewModel tasks write
 * values that the flows read back. Volume is clamped when written, and the VAD threshold is
 * clamped when read. The reminder list is capped at five, values survive a new instance, and
 * PersonaStore publishes them. The second test checks that the one-shot edits run by each new
 * instance seed defaults into an empty store and upgrade values written under older versions. It
 * also checks that the model-id readers keep known ids and return the default for unknown ones.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import app.chat.SaveTtsVolumeTask;
import app.chat.SaveTtsSpeedTask;
import app.chat.SaveSpeakerIdTask;
import app.chat.SavePersonalityTask;
import app.chat.SettingsViewModel;
import app.pet.PersonaStore;
import app.usage.reminder.UsageReminderApp;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsRoundTripThroughTheSettersAndFlows() throws Exception {
        // Both tests share the one DataStore, so each starts from an empty store.
        edit(MutablePreferences::clear);
        AppPreferences prefs = new AppPreferences(context);
        SettingsViewModel vm = new SettingsViewModel(prefs);

        // The volume setter clamps 1.4 to 1.0; the other setters store what they are given.
        await(c -> new SaveTtsVolumeTask(vm, 1.4f, null).save(c));
        await(c -> new SaveTtsSpeedTask(vm, 1.3f, null).update(c));
        await(c -> new SaveSpeakerIdTask(vm, 3, null).save(c));
        await(c -> new SavePersonalityTask(vm, "Shy and quiet. ", null).save(c));
        // 1.4 was clamped to 1.0 by the volume setter, while the speed of 1.3 is kept as given.
        assertEquals(1.0f, first(prefs.getTtsVolumeFlow()), 0f);
        assertEquals(1.3f, first(prefs.getTtsSpeedFlow()), 0f);

        // A stored VAD threshold above the range is clamped by the reader.
        edit(p -> p.set(PetLauncher.vadThresholdKey, 0.95f));
        // 0.95 lies above the allowed range and is read back as 0.8; the stored value itself is
        // left as written.
        assertEquals(0.8f, (Float) await(prefs::readVadThreshold), 0f);

        // At most five reminder targets go through saveReminderApps and FlowMapper.
        List<UsageReminderApp> apps = new ArrayList<>();
        // Six apps, pkg0 to pkg5, are one more than the cap.
        for (int i = 0; i < 6; i++) {
            apps.add(new UsageReminderApp("pkg" + i, "App " + i));
        }
        await(c -> prefs.saveReminderApps(apps, c));
        // Only the first five, pkg0 to pkg4, are kept, in their original order.
        assertEquals(apps.subList(0, 5), first(prefs.getReminderAppsFlow()));

        // A new instance runs the one-shot edits again; the chosen values stay, and PersonaStore
        // publishes them.
        AppPreferences again = new AppPreferences(context);
        // The one-shot edits on this second instance don't overwrite the personality chosen above.
        assertEquals("Shy and quiet. ", first(again.getPersonalityFlow()));
        assertEquals(1.0f, first(again.getTtsVolumeFlow()), 0f);
        // PersonaStore fills its current value from the preferences asynchronously, so the loop
        // below waits for the stored speaker id.
        PersonaStore persona = new PersonaStore(again);
        long deadline = System.currentTimeMillis() + 5000;
        // The loop ends on speaker id 3 or after 5 seconds; the assertions after it then report
        // any value still missing.
        while (persona.current().getSpeakerId() != 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals("Shy and quiet. ", persona.current().getDescription());
        assertEquals(1.3f, persona.current().getSpeed(), 0f);
        // The persona sees the clamped 0.8 threshold, not the stored 0.95.
        assertEquals(0.8f, persona.current().getVadThreshold(), 0f);
    }

    @Test
    public void oneShotEditsSeedAFreshStoreAndUpgradeAnOldOne() throws Exception {
        // Starting from an empty store shows what the one-shot edits seed.
        edit(MutablePreferences::clear);
        // The new instance applies its edits before data emits, so the defaults and their version
        // numbers appear here.
        Preferences fresh = first(new AppPreferences(context).getData());
        assertEquals(Float.valueOf(1.0f), fresh.get(PetLauncher.ttsVolumeKey));
        assertEquals(Integer.valueOf(2), fresh.get(PetLauncher.ttsVolumeVersionKey));
        assertEquals(Float.valueOf(1.05f), fresh.get(PetLauncher.llmRepetitionPenaltyKey));
        assertEquals(Integer.valueOf(1), fresh.get(PetLauncher.llmSamplerVersionKey));
        assertEquals("Warm, playful, curious. ", fresh.get(PetLauncher.personalityKey));
        assertEquals(Integer.valueOf(17), fresh.get(PetLauncher.personalityVersionKey));
        // No STT model id is seeded; the reader supplies the default instead.
        assertNull(fresh.get(PetLauncher.sttModelIdKey));

        // An older version's values: a volume above 1.0 with no version, its own sampler values
        // before version 1, and a personality text of version 5.
        edit(p -> {
            // Clearing inside the same edit leaves only the old values listed below.
            p.clear();
            p.set(PetLauncher.ttsVolumeKey, 3.0f);
            p.set(PetLauncher.llmRepetitionPenaltyKey, 1.5f);
            p.set(PetLauncher.llmNoRepeatNgramSizeKey, 4);
            p.set(PetLauncher.personalityKey, "Grumpy. ");
            p.set(PetLauncher.personalityVersionKey, 5);
            p.set(PetLauncher.sttModelIdKey, "sherpa-onnx-moonshine-base-en-quantized-2026-02-27");
        });
        // A fresh instance runs the upgrade edits on these old values.
        Preferences upgraded = first(new AppPreferences(context).getData());
        // A volume above 1.0 with no version key is brought down to 1.0.
        assertEquals(Float.valueOf(1.0f), upgraded.get(PetLauncher.ttsVolumeKey));
        assertEquals(Float.valueOf(1.05f), upgraded.get(PetLauncher.llmRepetitionPenaltyKey));
        // Because the sampler version is missing, the stored sampler values are replaced: the
        // penalty becomes 1.05 and the n-gram size 0.
        assertEquals(Integer.valueOf(0), upgraded.get(PetLauncher.llmNoRepeatNgramSizeKey));
        // A personality at version 5 is older than the seeded version 17, so the default text
        // replaces it.
        assertEquals("Warm, playful, curious. ", upgraded.get(PetLauncher.personalityKey));
        // A known STT id is kept through the upgrade.
        assertEquals("sherpa-onnx-moonshine-base-en-quantized-2026-02-27", upgraded.get(PetLauncher.sttModelIdKey));

        // The readers keep a catalog model and put the default in place of an unknown one.
        edit(p -> p.set(PetLauncher.ttsModelIdKey, "kitten-nano-en-v0_8-int8"));
        // A TTS id that is in the catalog is returned unchanged.
        assertEquals("kitten-nano-en-v0_8-int8", first(new AppPreferences(context).getTtsModelIdFlow()));
        edit(p -> {
            // Both ids are unknown to the catalog, so the readers return defaults instead.
            p.set(PetLauncher.sttModelIdKey, "whisper-tiny-retired");
            p.set(PetLauncher.ttsModelIdKey, "piper-retired");
        });
        AppPreferences unknown = new AppPreferences(context);
        assertEquals("sherpa-onnx-moonshine-base-en-quantized-2026-02-27", await(unknown::readSttModelId));
        assertEquals("kitten-nano-en-v0_8-int8", first(unknown.getTtsModelIdFlow()));
    }

    private void edit(Consumer<MutablePreferences> change) throws InterruptedException {
        // The change is applied inside DataStore's edit transaction on the store that
        // AppPreferences reads.
        await(c -> PreferencesKt.edit(DataStoreHolder.getDataStore(context), (preferences, editContinuation) -> {
            change.accept((MutablePreferences) preferences);
            return Unit.INSTANCE;
        }, c));
    }

    @SuppressWarnings("unchecked")
    private static <T> T first(Flow<? extends T> flow) throws InterruptedException {
        // The flow's first emission is returned, cast to the caller's type.
        return (T) await(c -> FlowKt.first(flow, c));
    }

    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // Blocks the test thread until the suspend call returns its value.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }
}
