package app.overlay;

/**
 * What the voice panel shows: {@link IdleState}, {@link ListeningState}, {@link LoadingModelState}
 * (the voice model loads), {@link ProcessingState} or {@link SpeakingState}.
 * MappingCollector case 0 makes them from the brain's UiEvents.
 */
public abstract class VoicePanelState {
}
