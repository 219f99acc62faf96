package Y2;

/**
 * The runnable that PostHogRemoteConfig.loadRemoteConfig hands to its executor (R8 inlined
 * loadRemoteConfig into PostHog's setup). No library twin is public: it asks the remote config to
 * load, which runs the library's own request on the same executor.
 */
public final class z_2 implements Runnable {
    private final D_2 remoteConfig;
    private final R2.PostHogOnFeatureFlags internalOnFeatureFlags;
    private final R2.PostHogOnFeatureFlags onFeatureFlags;
    private final String distinctId;
    private final String anonymousId;
    private final java.util.Map groups;

    public z_2(D_2 remoteConfig, R2.PostHogOnFeatureFlags internalOnFeatureFlags,
            R2.PostHogOnFeatureFlags onFeatureFlags, String distinctId, String anonymousId,
            java.util.Map groups) {
        this.remoteConfig = remoteConfig;
        this.internalOnFeatureFlags = internalOnFeatureFlags;
        this.onFeatureFlags = onFeatureFlags;
        this.distinctId = distinctId;
        this.anonymousId = anonymousId;
        this.groups = groups;
    }

    @Override
    public void run() {
        remoteConfig.loadRemoteConfig(distinctId, anonymousId, groups, internalOnFeatureFlags, onFeatureFlags);
    }
}
