package a5;

import names.Maps;

/** kotlinx.coroutines.flow.FlowCollector; g is emit(value, continuation). */
@Maps("kotlinx.coroutines.flow.FlowCollector")
public interface i {
    @Maps("emit")
    Object g(Object value, p3.c_2 continuation);
}
