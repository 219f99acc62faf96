/*
 * Runs a fresh install end to end against a local HTTP server that serves the model catalog. The
 * download card installs every model, and Start produces the service intent that the test then
 * builds into PetOverlayService. Two typed turns are answered in order. The Memory route must then
 * list both sentences, newest first, and Clear must empty the RAG store's index. The server is
 * shared state between the test and stopServer, which closes it after the test.
 */
package com.kawaiipet.app.ui;

import static com.kawaiipet.app.ui.SemanticsTree.click;
import static com.kawaiipet.app.ui.SemanticsTree.idle;
import static com.kawaiipet.app.ui.SemanticsTree.idleUntil;
import static com.kawaiipet.app.ui.SemanticsTree.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.kawaiipet.app.PetApp;
import com.kawaiipet.app.overlay.PetOverlayService;
import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.overlay.InputChangeHandler;
import app.overlay.OverlayCallback;
import asset.download.AssetDownloadManagerTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

/**
 * From a fresh install: the download card installs the models (the memory model among them), Start
 * starts the pet, two typed turns are answered, and the memory route lists what the user said.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MemoryScreenTest {
    /**
     * Local server for the catalog's model files; it is set in the test and stopped in stopServer.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theUsersWordsAreRememberedNewestFirstAndClearEmptiesThem() throws Exception {
        PetApp app = (PetApp) org.robolectric.RuntimeEnvironment.getApplication();
        // The flag is false here. RoutesTest passes true and sees a download fail with HTTP 500
        // first.
        server = AssetDownloadManagerTest.serveModels(AssetDownloadManagerTest.catalogFiles(), new AtomicBoolean(false),
                new ConcurrentHashMap<>());
        MainActivity card = Robolectric.buildActivity(MainActivity.class, new Intent(MainActivity.START_PET)).setup().get();
        // Uses runUntil rather than idle, because the download card's endless progress animation
        // would keep an idle call from returning.
        RoutesTest.runUntil(() -> texts(card).contains("All models are ready"));

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        // A second activity on the launcher route, opened after permissions and overlay access are
        // granted so that Start can start the pet.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        idle();
        click(activity, "Start");
        // Robolectric only records the start, so the service is built from the recorded intent to
        // run the same start path.
        PetOverlayService service = Robolectric.buildService(PetOverlayService.class, shadowOf(app).getNextStartedService())
                .create().get();
        // Each turn waits for its own reply before the next one is sent, which fixes "cats like
        // fish" as older than "dogs like bones".
        for (String words : new String[] {"cats like fish", "dogs like bones"}) {
            ((kotlin.jvm.functions.Function1<Object, Object>) (Object) new InputChangeHandler(new OverlayCallback(0, service), 0,
                    service.petViewModel)).invoke(words);
            waitFor(() -> String.valueOf(service.petBrain.replies.getValue()).contains("You said: " + words));
        }

        click(activity, "Memory");
        // The heading's count, 2, confirms that both turns were stored.
        waitFor(() -> texts(activity).contains("What your pet remembers about you (2)."));
        List<String> texts = texts(activity);
        // A lower index means shown higher: the newer sentence must come first. The message prints
        // the whole text list when this fails.
        assertTrue(texts.toString(), texts.indexOf("dogs like bones") < texts.indexOf("cats like fish"));
        click(activity, "Clear");
        waitFor(() -> texts(activity).contains("No memory yet. Chat with your pet and it will remember important things about you."));
        // Clearing must also empty the memory store's indexed list, not only the screen.
        assertTrue(service.petBrain.memory.getRagMemoryStore().getIndexed().getValue().isEmpty());
    }

    /**
     * Up to six idleUntil rounds of 5 seconds each, about 30 seconds in all. The empty loop body
     * is intended, and the final assert reports a timeout.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 6 && !idleUntil(condition); i++) {
        }
        assertTrue(condition.getAsBoolean());
    }
}
