package X2;

import names.Maps;

/** com.posthog.errortracking.PostHogErrorTrackingAutoCaptureIntegration. */
@Maps("com.posthog.errortracking.PostHogErrorTrackingAutoCaptureIntegration")
public final class a_2 implements R2.PostHogIntegration {
    public a_2(R2.j_2 config) {}

    @Maps("install")
    @Override
    public native void d(R2.l postHog);
}
