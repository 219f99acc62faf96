/*
 * Represents a pet state made of two values: the expression to show and the text displayed while
 * settling. Equality and hashing use both values.
 */
package app.pet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pet state that pairs the expression to show with the text displayed while settling.
 */
public final class Settling extends PetState
{
    public final PetExpression expression;
    public final String text;

    public Settling(PetExpression expression, String text)
    {
        super();
        this.expression = expression;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Settling)) {
            return false;
        }
        Settling other = (Settling) o;
        // Expressions are compared by reference, so two Settling objects are equal only when they
        // hold the same expression instance and texts that compare equal.
        if (this.expression != other.expression) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The constructor checks neither field, so both must be non-null for hashCode to work. The
        // formula is expression.hashCode() * 31 plus text.hashCode().
        int result = expression.hashCode() * 31;
        return text.hashCode() + result;
    }

	@Override
    public final String toString()
    {
        return "Settling(expression=" + expression + ", text=" + text + ")";
    }
}
