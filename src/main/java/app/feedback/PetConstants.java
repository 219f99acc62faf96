package app.feedback;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class PetConstants {

    public static final int defaultIndex;

    /** How much the app logs (0: the default level). */
    public static int logLevel;

    static {
        // Set once here to zero and never reassigned.
        defaultIndex = 0;
        new ConcurrentLinkedQueue<>();
        new AtomicInteger(0);
    }
}
