package app.overlay;

/**
 * What the voice panel shows: {@link IdleState}, {@link ExitAction} (listening),
 * {@link RestartAction} (loading the voice model), {@link ProcessingState} or {@link SpeakingState}.
 * MappingCollector case 0 makes them from the brain's UiEvents.
 */
public abstract class UiAction {
}
