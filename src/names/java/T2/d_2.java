package T2;

import names.Maps;

/** com.posthog.internal.PostHogPrintLogger, the logger PostHog's setup puts in place of the no-op one. */
@Maps("com.posthog.internal.PostHogPrintLogger")
public final class d_2 implements Y2.PostHogLogger {
    public d_2(R2.j_2 config) {}

    @Maps("log")
    @Override
    public native void a(String message);

    @Maps
    @Override
    public native void log(String message);
}
