/*
 * Panel state that carries the pet's response text and is compared by value. Two instances are
 * equal and hash alike when their responseText strings are equal, and toString prints
 * Speaking(responseText=…).
 */
package app.overlay;

import kotlin.jvm.internal.Intrinsics;

import lang.Checks;

import util.Outlines;

public final class SpeakingState extends VoicePanelState {

	public final String responseText;

	public SpeakingState(String responseText) {
		super();
		// Rejects a null responseText at construction, so hashCode can call
		// responseText.hashCode() without a null check.
		Checks.checkNotNullParameter("responseText", responseText);
		this.responseText = responseText;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SpeakingState)) {
			return false;
		}
		SpeakingState other = (SpeakingState) o;
		if (!Intrinsics.areEqual(this.responseText, other.responseText)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.responseText.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Speaking(responseText=");
		return Outlines.appendAndBuild(sb, this.responseText, ")");
	}
}
