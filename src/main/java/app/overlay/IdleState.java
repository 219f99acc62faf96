/*
 * Singleton idle panel state: any IdleState equals any other, hashes to one fixed constant and
 * prints as "Idle", so code can share instance instead of constructing new ones.
 */
package app.overlay;

public final class IdleState extends VoicePanelState {

	public static final app.overlay.IdleState instance = new app.overlay.IdleState();

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof IdleState)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -15791078;
	}

	@Override
	public final String toString() {
		return "Idle";
	}
}
