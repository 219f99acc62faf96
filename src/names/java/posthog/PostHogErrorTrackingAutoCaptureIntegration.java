/*
 * Declares the error-tracking integration, built from a PostHogConfig and installed on a
 * PostHogInterface through the PostHogIntegration contract.
 */
package posthog;

import names.Maps;

/** com.posthog.errortracking.PostHogErrorTrackingAutoCaptureIntegration. */
@Maps("com.posthog.errortracking.PostHogErrorTrackingAutoCaptureIntegration")
public final class PostHogErrorTrackingAutoCaptureIntegration implements PostHogIntegration {
    public PostHogErrorTrackingAutoCaptureIntegration(PostHogConfig config) {}

    @Maps
    @Override
    public native void install(PostHogInterface postHog);
}
