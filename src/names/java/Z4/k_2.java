package Z4;

import names.Maps;

/**
 * kotlinx.coroutines.channels.ChannelKt; a(capacity, mask, marker) is Channel$default. The
 * remaining shape (I I Object) is that of the one-argument Channel(capacity) overload's $default,
 * which builds the same channel for mask 6 (capacity given, other defaults).
 */
public final class k_2 {
    private k_2() {}

    @Maps(value = "Channel$default", owner = "kotlinx.coroutines.channels.ChannelKt")
    public static native d_2 a(int capacity, int mask, Object marker);
}
