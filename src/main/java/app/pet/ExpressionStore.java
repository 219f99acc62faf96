package app.pet;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import lang.Checks;

/**
 * Expression store — holds the pet's current expression and a busy flag as state flows.
 */
public final class ExpressionStore {

    /** The pet's current expression, starting as SLEEPING. */
    public final MutableStateFlow expressionState;
    public final StateFlow expression;

    /** Busy flag, initially false. */
    public final MutableStateFlow busy;

    public ExpressionStore() {
        this.expressionState = StateFlowKt.MutableStateFlow(PetExpression.SLEEPING);
        // Derived from expressionState, so a value written through setExpression shows up here
        // too.
        this.expression = FlowKt.asStateFlow(this.expressionState);
        // Nothing in this class writes busy after it is created.
        this.busy = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final void setExpression(PetExpression expression) {
        Checks.checkNotNullParameter("expression", expression);
        this.expressionState.setValue(expression);
    }
}
