package ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import asset.download.AssetDownloadManager
import asset.download.DownloadState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import model.ModelLoader

/**
 * ServiceFactory view model id 0: the model download card's (route models). It installs the
 * models of AssetCatalog that are missing (AssetDownloadManager.runInstall) as soon as it is made;
 * Retry runs the install again from the asset that failed.
 */
class SetupViewModel(val modelLoader: ModelLoader) : ViewModel() {
    val downloads = AssetDownloadManager(modelLoader.context, modelLoader.modelManager)

    /** The card's state: Idle, Downloading, Installing, Ready or Failed. */
    val state: StateFlow<DownloadState> get() = downloads.state

    init { install() }

    fun install() {
        viewModelScope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> AssetDownloadManager.runInstall(downloads, cont) }
        }
    }
}
