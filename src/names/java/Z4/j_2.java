package Z4;

import names.Maps;

/** kotlinx.coroutines.channels.ChannelResult.Failed (instanceof target for a failed trySend). */
@Maps("kotlinx.coroutines.channels.ChannelResult$Failed")
public class j_2 {
    @Maps
    public j_2() {}
}
