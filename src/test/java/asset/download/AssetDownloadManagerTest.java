/*
 * Runs AssetDownloadManager's install against a local HttpServer that serves a small file for
 * every catalog asset. It also provides helpers that other tests reuse: a server bound to the
 * catalog's port, a handler that counts requests and can fail the voice archive once, and tar.bz2
 * builders. In the test, the first install fails on the voice archive's HTTP 500 after the LLM and
 * STT have finished. The second install completes, and the request counts show that
 * already-installed files were not fetched again. States are recorded through an unconfined
 * collector so both runs can be checked for Downloading and Installing steps.
 */
package asset.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.audio.ModelManager;
import app.embed.TinyMiniLm;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetDownloadManagerTest {

    /**
     * Asset ids as the catalog names them; TTS is also the prefix of the voice archive's file
     * name, which the server uses to pick the request that fails.
     */
    static final String LLM = "lfm2.5-1.2b-instruct";
    static final String STT = "sherpa-onnx-moonshine-base-en-quantized-2026-02-27";
    static final String TTS = "kitten-nano-en-v0_8-int8";
    static final String MINILM = "all-MiniLM-L6-v2";

    /**
     * Started inside the test and stopped in stopServer, so the port is free for the next test
     * that binds it.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void installsTheCatalogFromTheLocalServerAndRetriesAFailedAsset() throws Exception {
        // These larger files replace catalogFiles' versions, so byte-for-byte comparisons after
        // install mean something; bytes() gives each size its own pattern.
        byte[] llm = bytes(300_000);
        byte[] vad = bytes(20_000);
        byte[] phontab = bytes(5_000);
        Map<String, byte[]> files = catalogFiles();
        files.put("LFM2.5-1.2B-Instruct_int4_gpu.litertlm", llm);
        files.put("silero_vad.onnx", vad);
        // The voice archive is replaced by one holding only espeak-ng-data/phontab, which
        // exercises a file inside a sub-folder.
        files.put(TTS + ".tar.bz2", tarBz2(TTS, "espeak-ng-data/phontab", phontab));
        // The voice archive answers 500 once.
        AtomicBoolean failVoice = new AtomicBoolean(true);
        // Request count per file name; it is a concurrent map because the server's handler can run
        // on threads other than the test's.
        Map<String, Integer> hits = new ConcurrentHashMap<>();
        server = serveModels(files, failVoice, hits);

        Context context = RuntimeEnvironment.getApplication();
        ModelManager models = new ModelManager(context);
        AssetDownloadManager manager = new AssetDownloadManager(context, models);
        List<Object> seen = Collections.synchronizedList(new ArrayList<>());
        // Launched on the unconfined dispatcher so each state is added to seen as soon as it is
        // set.
        FlowKt.launchIn(FlowKt.onEach(manager.state, (state, c) -> {
            seen.add(state);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        // Runs the whole install to its end, blocking this thread; the failure shows up in
        // manager.state rather than as an exception.
        install(manager);
        FailedState failed = (FailedState) manager.state.getValue();
        assertTrue(failed.message, failed.message.contains("HTTP 500"));
        // completedIds holds exactly the assets that had finished when the voice archive failed.
        assertEquals(Set.of(LLM, STT), failed.completedIds);
        assertFalse(models.isInstalled(TTS));
        assertTrue(seen.stream().anyMatch(s -> s instanceof DownloadingState && ((DownloadingState) s).currentId.equals(LLM)));
        assertTrue(seen.stream().anyMatch(s -> s instanceof InstallingState && ((InstallingState) s).currentId.equals(STT)));

        seen.clear();
        // failVoice was switched off by the failed request, so this time the voice archive is
        // served.
        install(manager);
        assertEquals(ReadyState.INSTANCE, manager.state.getValue());
        assertTrue(seen.stream().anyMatch(s -> s instanceof DownloadingState && ((DownloadingState) s).currentId.equals(TTS)));
        assertTrue(seen.stream().anyMatch(s -> s instanceof InstallingState && ((InstallingState) s).currentId.equals("silero-vad")));
        // Every asset in the catalog is installed after the second run.
        for (AssetSpec spec : AssetCatalog.assets) {
            assertTrue(spec.id, models.isInstalled(spec.id));
        }
        File litertlm = new File(models.modelDir(LLM), "LFM2.5-1.2B-Instruct_int4_gpu.litertlm");
        assertArrayEquals(llm, Files.readAllBytes(litertlm.toPath()));
        assertArrayEquals(vad, Files.readAllBytes(new File(models.modelDir("silero-vad"), "silero_vad.onnx").toPath()));
        // The archive keeps its sub-folder inside the model's folder.
        assertArrayEquals(phontab, Files.readAllBytes(new File(models.modelDir(TTS), "espeak-ng-data/phontab").toPath()));
        assertTrue(new File(models.modelDir(STT), "encoder_model.ort").isFile());
        // What was installed the first time is not fetched again.
        assertEquals(Integer.valueOf(1), hits.get("LFM2.5-1.2B-Instruct_int4_gpu.litertlm"));
        assertEquals(Integer.valueOf(2), hits.get(TTS + ".tar.bz2"));
    }

    /**
     * A server on the port of the catalog's base address. AssetCatalog reads pet.models.url once
     * per JVM, so the first test to need it sets it to a free port and later ones serve there.
     */
    public static HttpServer serverAtCatalogUrl() throws java.io.IOException {
        // Only the first caller picks a port: binding a ServerSocket to port 0 gets a free port
        // from the system, and the socket is closed straight away so HttpServer can bind it.
        if (System.getProperty("pet.models.url") == null) {
            try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
                System.setProperty("pet.models.url", "http://127.0.0.1:" + free.getLocalPort() + "/models/");
            }
        }
        // The port is read back from AssetCatalog.baseUrl, so the server lands wherever the
        // catalog will send requests, whichever test set the property first.
        int port = java.net.URI.create(AssetCatalog.baseUrl).getPort();
        // A backlog of 0 lets the system choose its default queue length.
        return HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    }

    /** Serves the files under /models/ at the catalog's address; the voice archive answers 500 while failVoice holds. */
    public static HttpServer serveModels(Map<String, byte[]> files, AtomicBoolean failVoice, Map<String, Integer> hits) throws java.io.IOException {
        HttpServer server = serverAtCatalogUrl();
        server.createContext("/models/", exchange -> {
            // The file name is the request path after /models/, e.g. "/models/silero_vad.onnx"
            // becomes "silero_vad.onnx".
            String name = exchange.getRequestURI().getPath().substring("/models/".length());
            // Failed requests are counted too, which is how the voice archive reaches 2.
            hits.merge(name, 1, Integer::sum);
            byte[] body = files.get(name);
            // getAndSet(false) returns true only once, so only the first voice request fails; the
            // && means requests for other files never use up the flag, and an unknown name always
            // gets a 500.
            if (body == null || (name.startsWith(TTS) && failVoice.getAndSet(false))) {
                // A length of -1 means the response has no body.
                exchange.sendResponseHeaders(500, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            // Closing the exchange ends the response on both branches.
            exchange.close();
        });
        server.start();
        return server;
    }

    private static void install(AssetDownloadManager manager) throws Exception {
        // Calls the static runInstall with runBlocking's continuation, so the install suspends
        // inside a blocked thread.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AssetDownloadManager.runInstall(manager, c));
    }

    private static byte[] bytes(int size) {
        byte[] b = new byte[size];
        for (int i = 0; i < size; i++) {
            // The byte cast keeps the low 8 bits: for size 20_000, b[0] is 20000 mod 256 = 32 and
            // b[1] is 20031 mod 256 = 63.
            b[i] = (byte) (i * 31 + size);
        }
        return b;
    }

    /** A tar.bz2 holding folder top/ with one file at path (which may name a sub-folder). */
    public static byte[] tarBz2(String top, String path, byte[] content) throws Exception {
        return tarBz2(top, Map.of(path, content));
    }

    /** A tar.bz2 holding folder top/ with the files at their paths. */
    public static byte[] tarBz2(String top, Map<String, byte[]> files) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The tar stream writes through a bzip2 stream into the buffer; both must be closed before
        // toByteArray, or the compressed data is incomplete.
        try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new BZip2CompressorOutputStream(buffer))) {
            // A trailing slash makes this a directory entry for the top folder.
            tar.putArchiveEntry(new TarArchiveEntry(top + "/"));
            tar.closeArchiveEntry();
            for (Map.Entry<String, byte[]> entry : files.entrySet()) {
                String path = entry.getKey();
                // Adds a directory entry for the path's folder, everything up to and including the
                // last slash: "espeak-ng-data/phontab" adds "top/espeak-ng-data/", and a deeper
                // path adds only its innermost folder.
                if (path.contains("/")) {
                    tar.putArchiveEntry(new TarArchiveEntry(top + "/" + path.substring(0, path.lastIndexOf('/') + 1)));
                    tar.closeArchiveEntry();
                }
                TarArchiveEntry file = new TarArchiveEntry(top + "/" + path);
                // The entry's size must be set before putArchiveEntry, since tar writes the size
                // in the header ahead of the content.
                file.setSize(entry.getValue().length);
                tar.putArchiveEntry(file);
                tar.write(entry.getValue());
                tar.closeArchiveEntry();
            }
        }
        return buffer.toByteArray();
    }

    /** A small file for every catalog asset, as the stand-ins load them; the memory model is TinyMiniLm's. */
    public static Map<String, byte[]> catalogFiles() throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        // Each asset is keyed by the file name the server is asked for: the bare model files
        // directly, the others as id + ".tar.bz2".
        files.put("LFM2.5-1.2B-Instruct_int4_gpu.litertlm", new byte[2000]);
        files.put("silero_vad.onnx", new byte[500]);
        files.put(STT + ".tar.bz2", tarBz2(STT, "encoder_model.ort", new byte[100]));
        byte[] voice = new byte[12_000];
        // All four voice files share one 12,000-byte array; only their presence and location
        // matter for the install.
        files.put(TTS + ".tar.bz2", tarBz2(TTS, Map.of("model.fp16.onnx", voice, "voices.bin", voice, "tokens.txt", voice,
                "espeak-ng-data/phontab", voice)));
        // The memory model's archive carries the files that TinyMiniLm provides.
        files.put(MINILM + ".tar.bz2", tarBz2(MINILM, TinyMiniLm.files()));
        return files;
    }
}
