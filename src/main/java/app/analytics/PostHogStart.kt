package app.analytics

import android.content.Context
import com.posthog.android.PostHogAndroid
import com.posthog.android.PostHogAndroidConfig

/**
 * Sets PostHog up at the app's start (the Application calls [setup] once), with the API key that
 * PetLauncher checks before it captures "pet started". Events go to one host, the system property
 * pet.posthog.host, by default a server on this machine.
 */
object PostHogStart {
    const val API_KEY = "YOUR_POSTHOG_API_KEY"

    @JvmStatic
    fun setup(context: Context) {
        val host = System.getProperty("pet.posthog.host", "http://127.0.0.1:8000")
        PostHogAndroid.setup(context, PostHogAndroidConfig(API_KEY, host))
    }
}
