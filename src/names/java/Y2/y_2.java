package Y2;

import names.Maps;

/** com.posthog.internal.PostHogQueueInterface (h = start). */
@Maps("com.posthog.internal.PostHogQueueInterface")
public interface y_2 {
    @Maps("start")
    void h();
}
