/*
 * Declares the event queue contract, of which the code needs only start.
 */
package posthog;

import names.Maps;

/** com.posthog.internal.PostHogQueueInterface. */
@Maps("com.posthog.internal.PostHogQueueInterface")
public interface PostHogQueueInterface {
    @Maps
    void start();
}
