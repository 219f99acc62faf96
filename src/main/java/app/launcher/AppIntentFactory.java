package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Intents that open an {@link AppTarget} (SearchLaunchJob falls back to them when there is no search URI). */
public final class AppIntentFactory {

    public final Context context;

    public AppIntentFactory(Context context) {
        this.context = context;
    }

    /** The launch intent of the target's first installed package, or null when none is installed. */
    public final Intent intentFor(AppTarget target) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : target.packages) {
            Intent launch = packageManager.getLaunchIntentForPackage(packageName);
            if (launch != null) {
                return launch;
            }
        }
        return null;
    }
}
