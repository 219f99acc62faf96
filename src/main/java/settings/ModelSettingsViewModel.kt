package settings

import androidx.lifecycle.ViewModel
import app.llm.ChatEngine
import app.llm.LlmRunner

/** ServiceFactory view model id 3. Only its constructor is called. */
class ModelSettingsViewModel(val chatEngine: ChatEngine, val llmRunner: LlmRunner) : ViewModel()
