package asset.download;

/**
 * What the model download shows: IdleState, DownloadingState, InstallingState, ReadyState or
 * FailedState (AssetDownloadManager.state, drawn by app.chat.ModelCardContent).
 */
public interface DownloadState {
}
