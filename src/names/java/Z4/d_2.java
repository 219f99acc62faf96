package Z4;

import kotlin.coroutines.Continuation;

import names.Maps;

/** kotlinx.coroutines.channels.Channel; g is trySend (returns the ChannelResult), k is send. */
@Maps("kotlinx.coroutines.channels.Channel")
public interface d_2 {
    @Maps(value = "trySend-JP2dKIU")
    Object g(Object element);

    @Maps(value = "send")
    Object k(Object element, Continuation continuation);
}
