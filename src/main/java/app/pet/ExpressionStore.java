package app.pet;

/**
 * Expression store — holds the pet's current expression and a busy flag as state flows.
 */
public final class ExpressionStore {

    /** The pet's current expression, starting as SLEEPING. */
    public final a5.W_2 expressionState;
    public final a5.C_2 expression;

    /** Busy flag, initially false. */
    public final a5.W_2 busy;

    public ExpressionStore() {
        this.expressionState = a5.H_2.c(PetExpression.SLEEPING);
        // Derived from expressionState, so a value written through setExpression shows up here
        // too.
        this.expression = a5.H_2.f(this.expressionState);
        // Nothing in this class writes busy after it is created.
        this.busy = a5.H_2.c(Boolean.FALSE);
    }

    public final void setExpression(PetExpression expression) {
        B3.k_2.g("expression", expression);
        this.expressionState.setValue(expression);
    }
}
