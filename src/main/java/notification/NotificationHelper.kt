package notification

import android.content.Context

/** ServiceFactory id 28. Only its constructor is called. */
class NotificationHelper(val context: Context)
