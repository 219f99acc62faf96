package coroutines;

import names.Maps;

/**
 * kotlinx.coroutines.channels.ChannelKt; a(capacity, mask, marker) is Channel$default. The
 * remaining shape (I I Object) is that of the one-argument Channel(capacity) overload's $default,
 * which builds the same channel for mask 6 (capacity given, other defaults).
 */
public final class Channels {
    private Channels() {}

    @Maps(value = "Channel$default", owner = "kotlinx.coroutines.channels.ChannelKt")
    public static native Channel Channel(int capacity, int mask, Object marker);
}
