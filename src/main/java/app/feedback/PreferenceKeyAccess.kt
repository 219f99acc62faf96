package app.feedback

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import prefs.PreferenceKey

// PetLauncher's keys are prefs.PreferenceKey, which the name map makes Preferences.Key; these let
// the Kotlin readers and writers index Preferences with them.

@Suppress("UNCHECKED_CAST")
operator fun <T> Preferences.get(key: PreferenceKey<T>): T? = get(key as Any as Preferences.Key<T>)

@Suppress("UNCHECKED_CAST")
operator fun <T> MutablePreferences.set(key: PreferenceKey<T>, value: T) = set(key as Any as Preferences.Key<T>, value)
