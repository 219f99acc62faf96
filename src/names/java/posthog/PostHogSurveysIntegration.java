/*
 * Declares the Android surveys integration, both a PostHogIntegration and a PostHogSurveysHandler,
 * so it can receive loaded surveys.
 */
package posthog;

import names.Maps;

/** com.posthog.android.surveys.PostHogSurveysIntegration. */
@Maps("com.posthog.android.surveys.PostHogSurveysIntegration")
public abstract class PostHogSurveysIntegration implements PostHogIntegration, PostHogSurveysHandler {
    PostHogSurveysIntegration(android.content.Context context) {}
}
