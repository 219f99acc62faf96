package app.overlay;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash depend only on responseText, so two instances with the same response are equal
 * and hash alike.
 */
public final class SpeakingState extends VoicePanelState {

	public final String responseText;

	public SpeakingState(String responseText) {
		super();
		B3.k_2.g("responseText", responseText);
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
		return b.h_2.e(sb, this.responseText, ")");
	}
}
