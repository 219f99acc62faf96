package app.overlay

/** The panel state while the pet listens (status line "Listening…" or the transcript). */
object ListeningState : VoicePanelState() {
    override fun toString() = "Listening"
}
