/*
 * Represents a pet state that carries the user's text while a reply is being worked out. Equality
 * and hashing use only that text.
 */
package app.pet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pet state carrying the user's text while the pet is thinking about it.
 */
public final class Thinking extends PetState
{
    public final String userText;

    public Thinking(String userText)
    {
        // userText is not checked for null here, but hashCode calls userText.hashCode(), so a
        // Thinking state with null text cannot be hashed.
        super();
        this.userText = userText;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Thinking)) {
            return false;
        }
        Thinking other = (Thinking) o;
        // areEqual also treats two null texts as equal, so equals works in that case even though
        // hashCode does not.
        if (!Intrinsics.areEqual(userText, other.userText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return userText.hashCode();
    }

	@Override
    public final String toString()
    {
        return "Thinking(userText=" + userText + ")";
    }
}
