package api;

import names.Maps;

/** com.posthog.internal.PostHogThreadFactory (the name is the rename's, not the app's PersonaConfig). */
@Maps("com.posthog.internal.PostHogThreadFactory")
public final class PersonaConfig implements java.util.concurrent.ThreadFactory {
    public PersonaConfig(String threadName) {}

    @Maps
    @Override
    public native Thread newThread(Runnable runnable);
}
