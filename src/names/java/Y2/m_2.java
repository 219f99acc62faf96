package Y2;

import names.Maps;

/** com.posthog.internal.PostHogApi. */
@Maps("com.posthog.internal.PostHogApi")
public final class m_2 {
    public m_2(R2.j_2 config) {}
}
