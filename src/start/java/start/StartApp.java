package start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.kawaiipet.app.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start the app"): boots the Application and MainActivity as the
 * launcher does, under Robolectric with native graphics, and saves the screen it shows as
 * target/screens/home.png, then the settings and customize routes as settings.png and
 * customize.png. Run by the Maven profile "start", not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        File out = save(activity, "home");
        System.out.println("Started " + activity.getApplication().getClass().getName() + " and "
                + activity.getClass().getSimpleName() + " at route "
                + activity.navController.getCurrentDestination().getRoute() + "; screen saved to " + out.getAbsolutePath()
                + " (" + activity.getWindow().getDecorView().getWidth() + "x" + activity.getWindow().getDecorView().getHeight() + ")");
        // The settings and customize routes, as their home buttons open them.
        for (String route : new String[] {"settings", "customize"}) {
            activity.navController.navigate(route);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Route " + route + "; screen saved to " + save(activity, route).getAbsolutePath());
            activity.navController.popBackStack();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Draws the window into target/screens/<name>.png. */
    private static File save(MainActivity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
