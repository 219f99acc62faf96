package ui

import androidx.lifecycle.ViewModel
import app.llm.ChatEngine

/** ServiceFactory view model id 2. Only its constructor is called. */
class ChatViewModel(val chatEngine: ChatEngine) : ViewModel()
