/*
 * Declares the PostHog configuration the code reads and writes: a constructor taking every setting
 * in a fixed order, and native accessors for the logger, API key, cache preferences, queue and
 * remote-config providers, storage prefixes, opt-out flag, date provider, integrations,
 * feature-flag and replay options, and the serializer. The constructor body is empty, so settings
 * come back only through those accessors. Integrations enter through addIntegration and are read
 * back through getIntegrations.
 */
package posthog;

import com.posthog.PostHogOnFeatureFlags;
import com.posthog.internal.PostHogDateProvider;
import com.posthog.internal.PostHogPreferences;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import names.Maps;

/**
 * com.posthog.PostHogConfig. The properties the code reads and writes (config.y, config.d,
 * config.storagePrefix, ...) are the public getters and setters.
 */
@Maps("com.posthog.PostHogConfig")
public abstract class PostHogConfig {
    /**
     * PostHogAndroidConfig fills this with its API key and null, false or 0 in every other
     * position.
     */
    protected PostHogConfig(String apiKey, String host, boolean debug, boolean optOut, boolean sendFeatureFlagEvent,
            int featureFlagCalledCacheSize, boolean preloadFeatureFlags, java.util.List evaluationEnvironments,
            boolean setDefaultPersonProperties, boolean remoteConfig, int flushAt, int maxQueueSize,
            int maxBatchSize, int flushIntervalSeconds, com.posthog.PostHogEncryption encryption,
            PostHogOnFeatureFlags onFeatureFlags, boolean sessionReplay,
            com.posthog.PostHogPropertiesSanitizer propertiesSanitizer, kotlin.jvm.functions.Function1 getAnonymousId,
            boolean reuseAnonymousId, com.posthog.PersonProfiles personProfiles, boolean surveys,
            java.net.Proxy proxy, com.posthog.surveys.PostHogSurveysConfig surveysConfig,
            kotlin.jvm.functions.Function4 remoteConfigProvider, kotlin.jvm.functions.Function5 queueProvider,
            com.posthog.errortracking.PostHogErrorTrackingConfig errorTrackingConfig, String releaseIdentifier) {}

    /**
     * SurveysLoadedCallback logs its failures through this getter, so a null logger there would
     * throw inside its catch block.
     */
    @Maps
    public native PostHogLogger getLogger();

    @Maps
    public native void setLogger(PostHogLogger logger);

    @Maps
    public native String getApiKey();

    @Maps
    public native PostHogPreferences getCachePreferences();

    @Maps
    public native void setCachePreferences(PostHogPreferences preferences);

    /**
     * A five-argument Kotlin function; PostHogQueueInterface is the queue type whose start the
     * code calls.
     */
    @Maps
    public native Function5 getQueueProvider();

    /**
     * A four-argument Kotlin function, paired with the remoteConfig flag read below.
     */
    @Maps
    public native Function4 getRemoteConfigProvider();

    @Maps
    public native String getStoragePrefix();

    @Maps
    public native String getReplayStoragePrefix();

    @Maps
    public native boolean getOptOut();

    @Maps
    public native void setOptOut(boolean optOut);

    @Maps
    public native PostHogDateProvider getDateProvider();

    /** A copy of the integration list, taken under the config's integration lock. */
    @Maps
    public native java.util.List<PostHogIntegration> getIntegrations();

    @Maps
    public native boolean getRemoteConfig();

    @Maps
    public native boolean getPreloadFeatureFlags();

    @Maps
    public native PostHogOnFeatureFlags getOnFeatureFlags();

    @Maps
    public native boolean getSessionReplay();

    @Maps
    public native boolean getReuseAnonymousId();

    /**
     * PostHogErrorTrackingAutoCaptureIntegration and PostHogSendCachedEventsIntegration both
     * implement PostHogIntegration and are built from this config.
     */
    @Maps
    public native void addIntegration(PostHogIntegration integration);

    @Maps
    public native PostHogSerializer getSerializer();
}
