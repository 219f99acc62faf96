package coroutines;

import kotlin.coroutines.Continuation;

import names.Maps;

/**
 * kotlinx.coroutines.channels.Channel; trySend's JVM name is mangled (it returns the ChannelResult
 * value class).
 */
@Maps("kotlinx.coroutines.channels.Channel")
public interface Channel {
    @Maps("trySend-JP2dKIU")
    Object trySend(Object element);

    @Maps
    Object send(Object element, Continuation continuation);
}
