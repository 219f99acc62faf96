package prefs

import android.content.Context

/** ServiceFactory id 27. Only its constructor is called. */
class SystemSettings(val context: Context)
