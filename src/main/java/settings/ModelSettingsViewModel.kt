package settings

import androidx.lifecycle.ViewModel
import app.llm.ChatEngine
import app.llm.ChatEngine2

/** ServiceFactory view model id 3. Only its constructor is called. */
class ModelSettingsViewModel(val chatEngine: ChatEngine, val llmRunner: ChatEngine2) : ViewModel()
