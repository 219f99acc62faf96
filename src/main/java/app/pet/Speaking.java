/*
 * Represents a pet state that carries the text being spoken. Equality and hashing use that text
 * alone.
 */
package app.pet;

import kotlin.jvm.internal.Intrinsics;

import lang.Checks;

/** Pet state carrying the text the pet is speaking. */
public final class Speaking extends app.pet.PetState
{
    public final String text;

    public Speaking(String text)
    {
        // The null check here means text is never null, which is what lets hashCode call
        // text.hashCode() directly.
        Checks.checkNotNullParameter("text", text);
        this.text = text;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Speaking)) {
            return false;
        }
        Speaking other = (Speaking) o;
        // Two Speaking states are equal exactly when their texts are equal, so two states with the
        // same spoken string count as one value.
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return text.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Speaking(text=" + text + ")";
    }
}
