/*
 * Checks that launching the pet, once its models and permissions are in place, starts the overlay
 * service and sends a "pet started" analytics event. A local HTTP server plays the analytics host.
 * The pet.posthog.host property must point at it before PostHogStart.setup runs, so the order of
 * those calls matters. The server's handler pushes each decoded /batch body onto a queue, which
 * the test polls while it flushes the SDK. The @After method closes the SDK, clears the property
 * and stops the server, so the next test starts with none of them.
 */
package app.feedback;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.analytics.PostHogStart;
import app.audio.ModelManager;

import com.posthog.PostHog;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PetLauncherTest {

    /**
     * Null if a test fails before creating the server, which is why stop checks it before
     * stopping.
     */
    private HttpServer server;

    @After
    public void stop() {
        // Closes the shared SDK instance so it does not outlive this test's server.
        PostHog.Companion.close();
        System.clearProperty("pet.posthog.host");
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void startingThePetSendsPetStartedToTheAnalyticsHost() throws Exception {
        // The local analytics host: every body sent to /batch is kept, decoded as the SDK sends it.
        LinkedBlockingQueue<String> batches = new LinkedBlockingQueue<>();
        // Port 0 lets the OS pick any free port; the real port is read back through getAddress
        // when the host property is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            // Only /batch bodies are collected; any other path still gets the 200 reply below.
            if (exchange.getRequestURI().getPath().startsWith("/batch")) {
                InputStream in = new ByteArrayInputStream(raw);
                // A body sent with Content-Encoding gzip is unzipped first, so the queue always
                // holds plain UTF-8 JSON text.
                if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                    in = new GZIPInputStream(in);
                }
                batches.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // Every request gets a 200 with an empty JSON object, so the SDK sees each upload
            // succeed.
            byte[] reply = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        // Closes any client left from earlier, so that setup, run after the property below is set,
        // starts one against this server.
        PostHog.Companion.close();
        System.setProperty("pet.posthog.host", "http://127.0.0.1:" + server.getAddress().getPort());

        Application app = RuntimeEnvironment.getApplication();
        PostHogStart.setup(app);

        // Every check before the service start passes: the three models (and the LLM file), the
        // overlay permission and the runtime permissions.
        ModelManager models = new ModelManager(app);
        models.markInstalled("lfm2.5-1.2b-instruct");
        new File(models.modelDir("lfm2.5-1.2b-instruct"), "LFM2.5-1.2B-Instruct_int4_gpu.litertlm").createNewFile();
        models.markInstalled("sherpa-onnx-moonshine-base-en-quantized-2026-02-27");
        models.markInstalled("kitten-nano-en-v0_8-int8");
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS");

        PetLauncher.startPet(app);

        // Robolectric records the services the app starts; the first one recorded must be the
        // overlay service.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertTrue(started.getComponent().getClassName().endsWith(".overlay.PetOverlayService"));

        // The capture reaches the SDK's queue on its own thread; flush until the batch is sent.
        String body = null;
        // Up to 40 rounds of a flush and a 500 ms poll, about 20 s at most; the loop ends at the
        // first batch received.
        for (int i = 0; i < 40 && body == null; i++) {
            PostHog.Companion.flush();
            body = batches.poll(500, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no batch reached the local host", body);
        // The body is passed as the message, so a failure shows what was actually sent.
        assertTrue(body, body.contains("\"pet started\""));
    }
}
