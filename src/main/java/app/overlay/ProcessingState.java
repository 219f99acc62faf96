/*
 * Panel state that carries the text the user submitted and is compared by value. Two instances are
 * equal and hash alike when their userText strings are equal, and toString prints
 * Processing(userText=…).
 */
package app.overlay;

import kotlin.jvm.internal.Intrinsics;

import lang.Checks;

import util.Outlines;

public final class ProcessingState extends VoicePanelState {

	public final String userText;

	public ProcessingState(String userText) {
		super();
		// Rejects a null userText at construction, so hashCode can call userText.hashCode()
		// without a null check.
		Checks.checkNotNullParameter("userText", userText);
		this.userText = userText;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ProcessingState)) {
			return false;
		}
		ProcessingState other = (ProcessingState) o;
		if (!Intrinsics.areEqual(this.userText, other.userText)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.userText.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Processing(userText=");
		return Outlines.appendAndBuild(sb, this.userText, ")");
	}
}
