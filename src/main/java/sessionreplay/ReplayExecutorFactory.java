package sessionreplay;

import api.PersonaConfig;

import functions.ValueSupplier;

import java.util.concurrent.Executors;

import lang.ArityLambda;

public final class ReplayExecutorFactory extends ArityLambda implements ValueSupplier {
    public static final ReplayExecutorFactory INSTANCE = new ReplayExecutorFactory(0);

    public ReplayExecutorFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object get() {
        // Each call creates a new single-thread scheduled executor, so tasks on it run one at a
        // time in order.
        return Executors.newSingleThreadScheduledExecutor(new PersonaConfig("PostHogReplayThread"));
    }
}
