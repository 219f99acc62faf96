/*
 * Checks the app's own dependency component under Robolectric. Singleton providers return one
 * instance on repeated get, and the objects built from them hold those same singletons. The
 * database opens with its facts table, and view model providers return a new object on each get.
 * The once helper performs the sameness check and returns the instance for later comparisons.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.audio.AudioPipeline;
import app.audio.SttEngine;
import app.audio.ModelManager;
import app.feedback.AppPreferences;
import app.llm.ChatEngine;
import app.memory.MemoryPipeline;

import com.kawaiipet.app.PetApp;
import com.kawaiipet.app.memory.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import javax.inject.Provider;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    /**
     * Calls get twice and asserts identity, then returns the first instance so later assertSame
     * checks compare against it.
     */
    private static Object once(Provider<Object> provider) {
        Object first = provider.get();
        assertSame(first, provider.get());
        return first;
    }

    @Test
    public void theAppsProvidersShareOneInstanceEachAndTheFactsDatabaseOpens() {
        // The component is the one the running application built, not one assembled in the test.
        AppComponent component = ((PetApp) RuntimeEnvironment.getApplication()).component;

        AppPreferences prefs = (AppPreferences) once(component.preferenceManagerProvider);
        ModelManager models = (ModelManager) once(component.modelManagerProvider);
        AudioPipeline audio = (AudioPipeline) once(component.voiceSessionProvider);
        // The pipeline's engines are the engine singletons, built over the one ModelManager.
        assertSame(component.sttEngineProvider.get(), audio.sttEngine);
        // The STT engine's store is the same ModelManager instance that modelManagerProvider
        // returned.
        assertSame(models, ((SttEngine) audio.sttEngine).store);

        ChatEngine chat = (ChatEngine) once(component.chatEngineProvider);
        assertSame(component.llmRunnerProvider.get(), chat.getRunner());
        assertSame(component.sessionConfigStoreProvider.get(), chat.getSettings());
        assertSame(prefs, chat.getPrefs());

        MemoryPipeline memory = (MemoryPipeline) once(component.memoryExtractorProvider);
        assertSame(component.embeddingEngineProvider.get(), memory.getRagMemoryStore());
        assertSame(prefs, memory.getPrefs());

        // Id 15 builds Room's database itself; it opens with the facts table, and the DAO is its own.
        AppDatabase db = (AppDatabase) once(component.appDatabaseProvider);
        // The DAO provider hands out the database's own DAO, not a separately built one.
        assertSame(db.memoryDao(), component.memoryDaoProvider.get());
        // Opening a writable database creates the file and schema, so sqlite_master can be queried
        // next.
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        assertEquals("kawaiipet.db", db.getOpenHelper().getDatabaseName());
        // The bound arguments select a table named facts; moveToFirst is true only if such a row
        // exists, and try-with-resources closes the cursor.
        try (Cursor cursor = sql.query("SELECT name FROM sqlite_master WHERE type = ? AND name = ?",
                new Object[] {"table", "facts"})) {
            assertTrue(cursor.moveToFirst());
        }

        // View models are new on each get.
        Provider<Object> settings = component.viewModelProvider(1);
        // Two gets from the same view model provider must not be identical.
        assertNotSame(settings.get(), settings.get());
    }
}
