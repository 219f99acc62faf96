package shared;

/** Stands in for PostHog's companion object (PostHog.Companion), the receiver of Telemetry.capture. */
public final class LogLevel {
    public static final LogLevel INFO = new LogLevel();

    private LogLevel() {}
}
