package posthog;

/**
 * A lambda group (Function0). Kind 29 is PostHog's setup lambda that gives the remote config the
 * default person properties; PostHogSupport.setup is its only user. A real body: no library twin is
 * public.
 */
public final class PersonPropertiesProvider implements kotlin.jvm.functions.Function0 {
    private final int kind;
    private final PostHog postHog;

    public PersonPropertiesProvider(int kind, PostHog postHog) {
        this.kind = kind;
        this.postHog = postHog;
    }

    @Override
    public Object invoke() {
        return PostHog.defaultPersonProperties(postHog);
    }
}
