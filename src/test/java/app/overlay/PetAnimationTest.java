package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;



import com.kawaiipet.app.overlay.PetOverlayService;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The pet window as the service adds it (OverlayLambda kind 1): showAnimationOverlay with the
 * pet's ExpressionStore, which plays the Lottie animation of the
 * current expression, fetched from this machine's animation server (here a local one serving the
 * placeholders shipped in src/main/resources/animations).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PetAnimationTest {
    private static HttpServer server;
    private static int requests;

    @BeforeClass
    public static void serveAnimations() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/animations/", exchange -> {
            requests++;
            String name = exchange.getRequestURI().getPath().substring("/animations/".length());
            try (InputStream in = PetAnimationTest.class.getClassLoader().getResourceAsStream("animations/" + name)) {
                byte[] body = in.readAllBytes();
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        System.setProperty("pet.animations.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/animations/");
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    @Test
    public void thePetWindowPlaysTheAnimationOfTheCurrentExpression() throws Exception {
        // One frame per 16 ms of the paused clock, so the endless animation only moves when the
        // test moves the clock.
        ShadowChoreographer.setPaused(true);
        PetOverlayService service = Robolectric.buildService(PetOverlayService.class).create().get();
        View view = service.petView;

        // The animation loads on Lottie's threads and lands on the main thread; the clock moves in
        // bounded steps (the animation repeats forever).
        int petColor = Color.rgb(140, 115, 242);
        String url = app.pet.PetExpression.SLEEPING.animationUrl;
        for (int i = 0; i < 250 && com.airbnb.lottie.model.LottieCompositionCache.getInstance().get("url_" + url) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        Bitmap shot = draw(view);
        save(shot, "pet");
        assertEquals(1, requests);
        // The pet box in the middle of the window shows the sleeping placeholder (a filled circle);
        // the window's corner does not.
        int middle = shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2);
        assertTrue(Integer.toHexString(middle), near(middle, petColor));
        assertTrue(!near(shot.getPixel(2, 2), petColor));
    }

    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean near(int pixel, int color) {
        return Math.abs(Color.red(pixel) - Color.red(color)) < 12 && Math.abs(Color.green(pixel) - Color.green(color)) < 12
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 12;
    }

    static void save(Bitmap bitmap, String name) throws Exception {
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
