package Y2;

import names.Maps;

/** com.posthog.internal.PostHogSendCachedEventsIntegration. */
@Maps("com.posthog.internal.PostHogSendCachedEventsIntegration")
public final class H_2 implements R2.PostHogIntegration {
    public H_2(R2.j_2 config, m_2 api, java.util.Date startDate, java.util.concurrent.ExecutorService executor) {}

    @Maps("install")
    @Override
    public native void d(R2.l postHog);
}
