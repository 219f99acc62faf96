/*
 * Zero-argument factory, shared through one instance, that creates a single-threaded scheduled
 * executor whose threads come from a factory named for replay.
 */
package sessionreplay;

import com.posthog.internal.PostHogThreadFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.Executors;


public final class ReplayExecutorFactory extends Lambda implements Function0 {
    public static final ReplayExecutorFactory INSTANCE = new ReplayExecutorFactory(0);

    public ReplayExecutorFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // Each call creates a new executor.
        return Executors.newSingleThreadScheduledExecutor(new PostHogThreadFactory("PostHogReplayThread"));
    }
}
