package app.service

import app.data.DataItem

/** Takes a DataItem on the scope that VoiceInputAction kind 2 launches a ControllerTask on. */
interface ServiceController {
    suspend fun submit(item: DataItem)
}
