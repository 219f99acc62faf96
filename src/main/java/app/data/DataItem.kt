package app.data

/** An item handed to a ServiceController (VoiceInputAction kind 2 launches the pair as a ControllerTask). */
interface DataItem
