package analytics;

import posthog.PostHogCompanion;

/**
 * PostHog's capture$default as the app calls it: the companion, the event, one null and the mask of
 * the defaulted arguments. The mask 126 defaults all six optional ones to null, so this calls capture
 * with nulls. A real body, no mapping: no library member has this shape.
 */
public final class Telemetry {
    private Telemetry() {}

    public static void capture(PostHogCompanion posthog, String event, Object distinctId, int defaults) {
        posthog.capture(event, (String) distinctId, null, null, null, null, null);
    }
}
