package sessionreplay;

import com.posthog.internal.PostHogThreadFactory;

import kotlin.jvm.internal.Lambda;

import functions.ValueSupplier;

import java.util.concurrent.Executors;


public final class ReplayExecutorFactory extends Lambda implements ValueSupplier {
    public static final ReplayExecutorFactory INSTANCE = new ReplayExecutorFactory(0);

    public ReplayExecutorFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object get() {
        // Each call creates a new single-thread scheduled executor, so tasks on it run one at a
        // time in order.
        return Executors.newSingleThreadScheduledExecutor(new PostHogThreadFactory("PostHogReplayThread"));
    }
}
