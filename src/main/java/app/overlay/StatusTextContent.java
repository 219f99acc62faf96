/*
 * Function3 with three unrelated bodies, chosen by kind. Kind 0 is the composable content of the
 * status line's AnimatedVisibility: it picks the transcript or a placeholder and draws it with
 * HighlightedText. Kind 1 passes an undelivered element to its callback. The default kind records
 * the continuation's owner on a MutexImpl and then unlocks the mutex with that owner.
 */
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

import coroutines.CancellableContinuationWithOwner;
import coroutines.MutexImpl;

import foundation.Paddings;
import foundation.Sizes;

import lang.Checks;

public final class StatusTextContent implements Function3 {
	/**
	 * For kinds 1 and above, the field names do not match their contents. textFlow holds a
	 * Function1 or a MutexImpl, and stateFlow holds the element or a
	 * CancellableContinuationWithOwner.
	 */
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
                Checks.checkNotNullParameter("$this$AnimatedVisibility", animatedVisibilityScope);
                State textState = (MutableState) this.textFlow;
                // When the transcript is blank, a placeholder replaces it: "Loading voice
                // model…" during LoadingModelState, otherwise "Listening…". The same isBlank result is
                // passed on as the second argument.
                String statusText = StringsKt.isBlank((String) textState.getValue()) ? ((VoicePanelState) ((MutableState) this.stateFlow).getValue()) instanceof app.overlay.LoadingModelState ? "Loading voice model…" : "Listening…" : (String) textState.getValue();
                PopupComposablesKt.HighlightedText(statusText, StringsKt.isBlank((String) textState.getValue()), Paddings.padding(Sizes.width(220), 0.0f, 0.0f, 0.0f, 6, 7), composer, 384);
                return Unit.INSTANCE;
            case 1: {
                Throwable throwable = (Throwable) first;
                CoroutineContext context = (CoroutineContext) third;
                // The Throwable is ignored. The callback receives the element held in stateFlow
                // together with the context.
                OnUndeliveredElementKt.callUndeliveredElement((Function1) this.textFlow, this.stateFlow, context);
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable) first;
                Unit unit = (Unit) second;
                CoroutineContext context = (CoroutineContext) third;
                AtomicReferenceFieldUpdater updater = MutexImpl.owner;
                CancellableContinuationWithOwner holder = (CancellableContinuationWithOwner) this.stateFlow;
                Object value = holder.owner;
                MutexImpl onCompleted = (MutexImpl) this.textFlow;
                // The owner field is written through the atomic updater before unlock is called
                // with the same holder.owner value.
                updater.set(onCompleted, value);
                onCompleted.unlock(holder.owner);
                return Unit.INSTANCE;
            }
        }
	}
}
