package ui

import androidx.lifecycle.ViewModel

/** ServiceFactory view model id 5. Only its constructor is called. */
class MainViewModel : ViewModel()
