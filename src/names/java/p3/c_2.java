package p3;

import names.Maps;

/** kotlin.coroutines.Continuation. */
@Maps("kotlin.coroutines.Continuation")
public interface c_2 {
    @Maps
    h_2 getContext();

    @Maps
    void resumeWith(Object result);
}
