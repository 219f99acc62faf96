/*
 * Mirrors com.posthog.PostHog's fields, methods and synthetic accessors so setup code compiles
 * against them. Members whose owner is PostHogStateless are declared in that superclass in the
 * library. The native methods have no body and reach the library only once references are
 * repointed. The class is abstract with a package-private constructor, so nothing here creates
 * one.
 */
package posthog;

import com.posthog.PostHogOnFeatureFlags;
import com.posthog.internal.PostHogPreferences;

import names.Maps;

/**
 * com.posthog.PostHog, as PostHogSupport.setup (a copy of PostHog's own setup) uses it. Most of
 * these members are private or protected in the library; only setup, which no app code calls,
 * reaches them.
 */
@Maps("com.posthog.PostHog")
public abstract class PostHog implements PostHogInterface {
    /**
     * The executors and the reload flag are the library constructor's arguments; this empty body
     * ignores them.
     */
    PostHog(java.util.concurrent.ExecutorService queueExecutor, java.util.concurrent.ExecutorService replayExecutor,
            java.util.concurrent.ExecutorService remoteConfigExecutor, java.util.concurrent.ExecutorService cachedEventsExecutor,
            boolean reloadFeatureFlags) {}

    /** The shared instance (a PostHogInterface in the library), read through its public accessor. */
    @Maps("access$getShared$cp")
    public static native PostHogInterface shared();

    /**
     * Static, unlike the other fields, so it is read without an instance.
     */
    @Maps
    public static java.util.Set<String> apiKeys;

    /**
     * setupLock, enabled, config, queue and memoryPreferences name PostHogStateless as owner, so
     * their references point at that superclass.
     */
    @Maps(owner = "com.posthog.PostHogStateless")
    public Object setupLock;

    @Maps(owner = "com.posthog.PostHogStateless")
    public boolean enabled;

    @Maps(owner = "com.posthog.PostHogStateless")
    public PostHogConfig config;

    @Maps(owner = "com.posthog.PostHogStateless")
    public PostHogQueueInterface queue;

    @Maps(owner = "com.posthog.PostHogStateless")
    public PostHogPreferences memoryPreferences;

    @Maps
    public java.util.concurrent.ExecutorService queueExecutor;

    @Maps
    public java.util.concurrent.ExecutorService replayExecutor;

    @Maps
    public java.util.concurrent.ExecutorService remoteConfigExecutor;

    @Maps
    public java.util.concurrent.ExecutorService cachedEventsExecutor;

    /**
     * This field and the method below share the name reloadFeatureFlags, which Java allows because
     * fields and methods are looked up separately.
     */
    @Maps
    public boolean reloadFeatureFlags;

    @Maps
    public PostHogQueueInterface replayQueue;

    @Maps
    public PostHogRemoteConfig remoteConfig;

    @Maps
    public PostHogSessionReplayHandler sessionReplayHandler;

    @Maps
    public PostHogSurveysHandler surveysHandler;

    @Maps
    public PostHogOnFeatureFlags internalOnFeatureFlagsLoaded;

    @Maps(owner = "com.posthog.PostHogStateless")
    public native PostHogPreferences getPreferences();

    @Maps
    public native void legacyPreferences(PostHogConfig config, PostHogSerializer serializer);

    @Maps
    public native void startSession();

    @Maps
    public native void startSessionReplay(boolean resumeCurrent);

    @Maps
    public native void reloadFeatureFlags(PostHogOnFeatureFlags onFeatureFlags);

    @Maps
    public native String distinctId();

    /**
     * desc fixes the real descriptor, which returns com.posthog.PostHogConfig, where the declared
     * one would differ once types map.
     */
    @Maps(desc = "()Lcom/posthog/PostHogConfig;")
    public native PostHogConfig getConfig();

    @Maps
    public native String getAnonymousId();

    /** The synthetic accessors PostHog's own setup lambdas read through (public in bytecode). */
    @Maps("access$getDefaultPersonProperties")
    public static native java.util.Map<String, Object> defaultPersonProperties(posthog.PostHog postHog);

    /**
     * These static accessors take the PostHog instance explicitly as their only argument.
     */
    @Maps("access$getRemoteConfig$p")
    public static native PostHogRemoteConfig remoteConfig(posthog.PostHog postHog);

    @Maps("access$getSurveysHandler$p")
    public static native PostHogSurveysHandler surveysHandler(posthog.PostHog postHog);
}
