package sessionreplay;

import functions.ValueSupplier;

import lang.ArityLambda;

import util.MathUtil;

public final class ComposeAvailabilityCheck extends ArityLambda implements ValueSupplier {
    public final int id;
    public final ReplayIntegration integration;

    public ComposeAvailabilityCheck(ReplayIntegration integration, int id) {
        super(0);
        this.id = id;
        this.integration = integration;
    }

    @Override
    public final Object get() {
        int id = this.id;
        ReplayIntegration integration = this.integration;
        switch (id) {
            case 0:
                return MathUtil.resolve(ReplayIntegration.host(integration));
            default:
                boolean available = true;
                try {
                    // Touching the Compose view class fails when Compose is missing.
                    Class<?> cls = Class.forName("androidx.compose.ui.platform.AndroidComposeView");
                } catch (Throwable th) {
                    // A missing Compose runtime is logged and reported as false, not thrown.
                    ReplayIntegration.config(integration).getLogger().log("Compose not available: " + th + ".");
                    available = false;
                }
                return Boolean.valueOf(available);
        }
    }
}
