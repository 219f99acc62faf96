package app.overlay

/** The panel state while the voice model loads (status line "Loading voice model…"). */
object LoadingModelState : VoicePanelState() {
    override fun toString() = "LoadingModel"
}
