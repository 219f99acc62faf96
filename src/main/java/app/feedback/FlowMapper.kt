package app.feedback

import androidx.datastore.preferences.core.Preferences
import app.usage.reminder.UsageReminderApp
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray

/**
 * Maps stored preferences either to the usage reminder targets (mode 0)
 * or to the minimum silence duration in seconds (any other mode).
 */
class FlowMapper(
    private val collector: FlowCollector<Any>,
    private val settings: AppPreferences,
    private val mode: Int,
) : FlowCollector<Preferences> {
    override suspend fun emit(
        value: Preferences,
    ) {
        when (mode) {
            0 -> {
                // A non-blank JSON list wins; otherwise the single legacy package entry is used.
                val usageReminderTargets = value[PetLauncher.usageReminderTargetsJsonKey]
                    .orEmpty()
                    .takeIf(String::isNotBlank)
                    ?.let(::parseUsageReminderTargetsJson)
                    ?: run {
                        // Reached only when the JSON entry is missing or blank. A non-blank JSON
                        // that parses to an empty list stays empty and never falls back here.
                        val packageName =
                            value[PetLauncher.usageReminderPackageKey]
                                .orEmpty()
                        if (packageName.isBlank()) {
                            emptyList()
                        } else {
                            val appLabel =
                                value[PetLauncher.usageReminderAppLabelKey]
                                    .orEmpty()
                                    .ifBlank { packageName }
                            listOf(
                                UsageReminderApp(
                                    packageName,
                                    appLabel,
                                ),
                            )
                        }
                    }
                // Emits even when the list is empty, so collectors see "no targets" rather than
                // nothing.
                collector.emit(usageReminderTargets)
            }

            else -> {
                // Values at or below 1.21 fall back to the default of 1.5 seconds.
                val minSilenceSec =
                    value[PetLauncher.vadMinSilenceSecKey]
                        ?.let { stored ->
                            if (stored <= 1.21f) {
                                1.5f
                            } else {
                                // Only values above 1.21 reach here, so in practice this caps the
                                // top: 3.0 becomes 2.5 and 1.8 stays 1.8.
                                stored.coerceIn(0.4f, 2.5f)
                            }
                        }
                        ?: 1.5f
                collector.emit(minSilenceSec)
            }
        }
    }
}

// Reads at most five entries and drops duplicate package names; invalid JSON yields an empty list.
private fun parseUsageReminderTargetsJson(json: String): List<UsageReminderApp> =
    runCatching {
        // Malformed JSON throws here and runCatching turns it into an empty list.
        val targets = JSONArray(json)
        buildList {
            for (index in 0 until targets.length()) {
                // The cap counts entries before duplicates are dropped. Five entries with two
                // repeats yield four targets.
                if (size >= 5) break
                // Array entries that are not objects are skipped instead of failing the whole
                // parse.
                val target = targets.optJSONObject(index) ?: continue
                val packageName = target.optString("packageName").trim()
                if (packageName.isBlank()) continue
                val appLabel = target.optString("label").trim().ifBlank { packageName }
                add(
                    UsageReminderApp(
                        packageName,
                        appLabel,
                    ),
                )
            }
        }.distinctBy { it.packageName }
    }.getOrDefault(emptyList())
