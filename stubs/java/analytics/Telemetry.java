package analytics;

/**
 * Stands in for PostHog's capture (PostHog.Companion.capture$default, as R8 left it: the companion,
 * the event, no distinct id, the default-arguments mask). The PostHog Android SDK does not resolve
 * from Maven Central here, so the event is dropped.
 */
public final class Telemetry {
    private Telemetry() {}

    public static void capture(shared.LogLevel companion, String event, Object distinctId, int mask) {
    }
}
