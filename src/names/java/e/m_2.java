package e;

import names.Maps;

/**
 * androidx.activity.ComponentActivity (PetTaskRunnable 5, its back-invoker task). The code's h is the
 * private lifecycleRegistry of androidx.core's ComponentActivity; the line is mended to the public
 * getLifecycle().
 */
@Maps("androidx.activity.ComponentActivity")
public class m_2 extends android.app.Activity {
    @Maps
    public native androidx.lifecycle.Lifecycle getLifecycle();
}
