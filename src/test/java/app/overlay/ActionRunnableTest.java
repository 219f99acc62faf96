/*
 * Checks that ActionRunnable, called by Kotlin as a Function0, runs its wrapped action and yields
 * Unit.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;

/** ActionRunnable, a Function0, runs under real kotlin. */
public class ActionRunnableTest {

    @Test
    public void kotlinCallsTheActionThroughFunction0() {
        AtomicInteger runs = new AtomicInteger();
        Function0<Object> inner = () -> runs.incrementAndGet();
        Lazy<Object> lazy = LazyKt.lazy(new ActionRunnable(1, inner));

        assertSame(Unit.INSTANCE, lazy.getValue());
        assertSame(Unit.INSTANCE, lazy.getValue());
        // Lazy runs its initializer only on the first read, so two reads return Unit while the
        // action ran once.
        assertEquals(1, runs.get());
    }
}
