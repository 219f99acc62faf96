package app.common;

import app.usage.reminder.LaunchableApp;

import kotlin.jvm.functions.Function1;

/**
 * A lazy list's key lambda, picked by kind. Kind 8 (LazyListBuilder, the app picker) keys each
 * row by its app's package name; the picker's selection is kept by package name too.
 */
public final class KeyFunction implements Function1 {
    public final int kind;

    public KeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((LaunchableApp) item).packageName;
    }
}
