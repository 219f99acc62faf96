package ui

import androidx.lifecycle.ViewModel
import model.ModelLoader

/** ServiceFactory view model id 0. Only its constructor is called. */
class SetupViewModel(val modelLoader: ModelLoader) : ViewModel()
