package posthog;

import names.Maps;

/** com.posthog.internal.PostHogPrintLogger, the logger PostHog's setup puts in place of the no-op one. */
@Maps("com.posthog.internal.PostHogPrintLogger")
public final class PostHogPrintLogger implements PostHogLogger {
    public PostHogPrintLogger(PostHogConfig config) {}

    @Maps
    @Override
    public native void log(String message);
}
