package com.kawaiipet.app.ui;

import static com.kawaiipet.app.ui.SemanticsTree.click;
import static com.kawaiipet.app.ui.SemanticsTree.idle;
import static com.kawaiipet.app.ui.SemanticsTree.idleUntil;
import static com.kawaiipet.app.ui.SemanticsTree.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.kawaiipet.app.PetApp;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.audio.ModelManager;
import app.embed.TinyMiniLm;
import app.memory.MemoryPipeline;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The memory route of MainActivity on the facts that the app's MemoryPipeline remembered. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MemoryScreenTest {
    @Test
    public void showsTheRememberedFactsNewestFirstAndClearEmptiesIt() throws Exception {
        PetApp app = (PetApp) org.robolectric.RuntimeEnvironment.getApplication();
        TinyMiniLm.write(new ModelManager(app).modelDir("all-MiniLM-L6-v2"));
        MemoryPipeline pipeline = (MemoryPipeline) app.component.memoryExtractorProvider.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> pipeline.saveEntry("cats like fish", "yes", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> pipeline.saveEntry("dogs like bones", "yes", c));
        assertEquals(List.of("cats like fish", "dogs like bones"), pipeline.getRagMemoryStore().getIndexed().getValue());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        idle();
        click(activity, "Memory");
        assertEquals("memory", activity.navController.getCurrentDestination().getRoute());
        waitFor(() -> texts(activity).contains("What your pet remembers about you (2)."));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.indexOf("dogs like bones") < texts.indexOf("cats like fish"));

        click(activity, "Clear");
        waitFor(() -> texts(activity).contains("No memory yet. Chat with your pet and it will remember important things about you."));
        assertTrue(pipeline.getRagMemoryStore().getIndexed().getValue().isEmpty());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 6 && !idleUntil(condition); i++) {
        }
        assertTrue(condition.getAsBoolean());
    }
}
