package a5;

import names.Maps;

/** kotlinx.coroutines.flow builders merged by R8 (StateFlowKt, FlowKt). */
public final class H_2 {
    private H_2() {}

    @Maps(value = "MutableStateFlow", owner = "kotlinx.coroutines.flow.StateFlowKt")
    public static native W_2 c(Object initialValue);

    @Maps(value = "asStateFlow", owner = "kotlinx.coroutines.flow.FlowKt")
    public static native C_2 f(W_2 flow);

    @Maps(value = "first", owner = "kotlinx.coroutines.flow.FlowKt")
    public static native Object l(A_2 flow, p3.c_2 continuation);

    @Maps(value = "stateIn", owner = "kotlinx.coroutines.flow.FlowKt",
            desc = "(Lkotlinx/coroutines/flow/Flow;Lkotlinx/coroutines/CoroutineScope;Lkotlinx/coroutines/flow/SharingStarted;Ljava/lang/Object;)Lkotlinx/coroutines/flow/StateFlow;")
    public static native C_2 n(A_2 flow, X4.v_2 scope, Object started, Object initialValue);
}
