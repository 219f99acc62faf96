package Z4;

import names.Maps;

/** kotlinx.coroutines.channels.ChannelIterator (low confidence: only a spilled-field type). */
@Maps("kotlinx.coroutines.channels.ChannelIterator")
public interface r_2 {}
