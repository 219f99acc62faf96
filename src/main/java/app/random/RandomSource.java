/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom, so each thread draws from
 * its own generator.
 */
package app.random;

import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import lang.Checks;

public final class RandomSource extends AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.checkNotNullExpressionValue("current(...)", current);
        return current;
    }

    @Override
    public final int nextInt() {
        // The upper bound is exclusive, so this returns only 5, 6, 7 or 8.
        return ThreadLocalRandom.current().nextInt(5, 9);
    }
}
