/*
 * Declares the receiver of loaded surveys; SurveysLoadedCallback passes an empty list, never null.
 */
package posthog;

import names.Maps;

/** com.posthog.internal.surveys.PostHogSurveysHandler. */
@Maps("com.posthog.internal.surveys.PostHogSurveysHandler")
public interface PostHogSurveysHandler {
    @Maps
    void onSurveysLoaded(java.util.List<Object> surveys);
}
