package app.overlay;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;

/**
 * Three unrelated bodies chosen by kind. Both fields change type depending on kind.
 */
public final class StatusTextContent implements Function3 {
	public final int kind;
	public final Object textFlow;
	public final Object stateFlow;

    public StatusTextContent(Object textFlow, int kind, Object stateFlow) {
        this.kind = kind;
        this.textFlow = textFlow;
        this.stateFlow = stateFlow;
    }

	@Override
	public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                B3.k_2.g("$this$AnimatedVisibility", animatedVisibilityScope);
                State textState = (MutableState) this.textFlow;
                // When m0 holds for the transcript, a placeholder replaces it: "Loading voice
                // model…" during LoadingModelState, otherwise "Listening…". The same m0 result is
                // passed on as the second argument.
                String statusText = StringsKt.isBlank((String) textState.getValue()) ? ((VoicePanelState) ((MutableState) this.stateFlow).getValue()) instanceof app.overlay.LoadingModelState ? "Loading voice model…" : "Listening…" : (String) textState.getValue();
                PopupComposablesKt.HighlightedText(statusText, StringsKt.isBlank((String) textState.getValue()), androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.l(220), 0.0f, 0.0f, 0.0f, 6, 7), composer, 384);
                return Unit.INSTANCE;
            case 1: {
                Throwable throwable = (Throwable) first;
                CoroutineContext context = (CoroutineContext) third;
                OnUndeliveredElementKt.callUndeliveredElement((Function1) this.textFlow, this.stateFlow, context);
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable) first;
                Unit unit = (Unit) second;
                CoroutineContext context = (CoroutineContext) third;
                AtomicReferenceFieldUpdater updater = g5.c_2.o;
                g5.b_2 holder = (g5.b_2) this.stateFlow;
                Object value = holder.i;
                g5.c_2 onCompleted = (g5.c_2) this.textFlow;
                // holder.i is written into onCompleted through the updater before a() runs with
                // that same value.
                updater.set(onCompleted, value);
                onCompleted.a(holder.i);
                return Unit.INSTANCE;
            }
        }
	}
}
