/*
 * Returns a value that depends on id when invoked as a zero-argument Kotlin function. Id 0 gives
 * the display metrics of the integration's host. Any other id tries to load the Compose view class
 * and returns whether that worked, as a Boolean.
 */
package sessionreplay;

import com.posthog.android.internal.PostHogAndroidUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import posthog.PostHogReplayIntegration;



public final class ReplayLazyInitializer extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke: 0 returns the display metrics, and every other value runs the
     * Compose check.
     */
    public final int id;
    public final PostHogReplayIntegration integration;

    public ReplayLazyInitializer(PostHogReplayIntegration integration, int id) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.id = id;
        this.integration = integration;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PostHogAndroidUtilsKt.displayMetrics(PostHogReplayIntegration.host(this.integration));
            default:
                boolean available = true;
                try {
                    // Touching the Compose view class fails when Compose is missing.
                    Class.forName("androidx.compose.ui.platform.AndroidComposeView");
                } catch (Throwable th) {
                    // A missing Compose runtime is logged and reported as false, not thrown.
                    PostHogReplayIntegration.config(this.integration).getLogger().log("Compose not available: " + th + ".");
                    available = false;
                }
                // Boxed because invoke returns Object.
                return Boolean.valueOf(available);
        }
    }
}
