package settings

import androidx.lifecycle.ViewModel
import app.feedback.AppPreferences

/** ServiceFactory view model id 4. Only its constructor is called. */
class PersonaViewModel(val preferenceManager: AppPreferences) : ViewModel()
