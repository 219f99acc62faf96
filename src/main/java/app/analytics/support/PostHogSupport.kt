/*
 * Collects unrelated helpers in one class whose integer kind decides how clone, equals, hashCode,
 * toString and the profile-install result callback behave. The companion holds stateless utilities
 * for files, navigation, typefaces, emoji-aware text deletion, classpath resources and audio
 * samples. The setup method configures the one process-wide PostHog instance under its setup lock.
 * It wires the queues, remote config and integrations onto that instance before events flow, and a
 * repeat call changes nothing. syncUsageReminderService reads reminder preferences and the
 * usage-stats app-op, then starts or stops the reminder foreground service to match.
 */
package app.analytics.support

import posthog.PersonPropertiesProvider
import compose.UiHelpers
import posthog.PostHogAndroidConfig
import posthog.PostHogApiEndpoint
import posthog.PostHogConfig
import posthog.PostHogInterface
import posthog.PostHogQueueInterface
import posthog.PostHogRemoteConfig
import posthog.PostHogSendCachedEventsIntegration
import posthog.PostHogApi
import posthog.PostHogNoOpLogger
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.inputmethod.InputConnection
import androidx.collection.ArraySet
import androidx.collection.SimpleArrayMap
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.internal.NavContext
import androidx.profileinstaller.ProfileInstaller
import app.audio.ComparatorByKind
import app.feedback.AppPreferences
import app.usage.reminder.UsageReminderUtils
import com.kawaiipet.app.usage.UsageReminderService
import posthog.PostHog
import posthog.PostHogCompanion
import posthog.PostHogErrorTrackingAutoCaptureIntegration
import posthog.PostHogPrintLogger
import posthog.PostHogSessionReplayHandler
import java.io.File
import java.io.InputStream
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlinx.coroutines.flow.first
import posthog.PostHogSurveysHandler
import posthog.PostHogSurveysIntegration
import posthog.SurveysLoadedCallback

// kind selects which behaviour the shared members (clone, equals, j, ...) use
class PostHogSupport(val kind: Int) : ProfileInstaller.DiagnosticsCallback, CoroutineContext.Key<CoroutineContext.Element>, PostHogInterface {
    companion object {
        /**
         * Returns null when listFiles gives null, for example when dir is not a directory, or when
         * no regular file both ends in .onnx and starts with namePrefix; both name checks ignore
         * case.
         */
        fun findModelFile(dir: File, namePrefix: String): File? {
            val files = dir.listFiles() ?: return null
            val models = files.filter { it.isFile }
                .filter { it.name.endsWith(".onnx", ignoreCase = true) }
                .filter { it.name.startsWith(namePrefix, ignoreCase = true) }
            if (models.isEmpty()) return null
            // The first file in ComparatorByKind(0) order is returned, so that comparator alone
            // decides which of several matching files wins.
            return models.sortedWith(ComparatorByKind(0)).first()
        }

        fun logCollapsedMessage(message: String) {
            // Newlines become spaces and any whitespace run becomes one space; for example "a\n\n
            // b" turns into "a b".
            val collapsedMessage = message
                .replace('\n', ' ')
                .replace(Regex("\\s+"), " ")
            // take(200) keeps at most the first 200 characters after trimming.
            collapsedMessage.trim().take(200)
        }

        fun createBackStackEntry(
            context: Context,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            navViewModel: NavViewModelStoreProvider
        ): NavBackStackEntry {
            // Each call draws a fresh random UUID string as the entry id, so two entries built
            // from the same destination and arguments still carry different ids.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry.create(
                NavContext(context),
                destination,
                arguments,
                hostLifecycleState,
                navViewModel,
                id,
                null
            )
        }

        /**
         * Example: family "serif", FontWeight(700) and flags 1 give
         * Typeface.create(Typeface.create("serif", 0), 700, true), an italic serif at weight 700.
         */
        fun createTypeface(fontFamily: String?, weight: FontWeight, flags: Int): Typeface {
            // Shortcut to the shared default typeface when the style is FontStyle(0) (normal), the
            // weight is FontWeight.Normal and there is no family name.
            if (FontStyle(flags) == FontStyle(0) && weight == FontWeight.Normal && fontFamily.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            // An empty but non-null family name skips the shortcut above only when weight or style
            // differ, and then still goes through Typeface.create with style 0.
            val base = if (fontFamily == null) {
                Typeface.DEFAULT
            } else {
                Typeface.create(fontFamily, 0)
            }
            // The third argument is the italic flag of Typeface.create(Typeface, int, boolean).
            // weight.weight is passed as the numeric weight.
            return Typeface.create(
                base,
                weight.weight,
                FontStyle(flags) == FontStyle(1)
            )
        }

        /**
         * Unlike createTypeface, weight and style are folded into a single Android style value by
         * UiHelpers.getAndroidTypefaceStyle, and an empty family name falls back to the default
         * family in that style.
         */
        fun createTypefaceWithWeight(fontFamily: String?, weight: FontWeight, flags: Int): Typeface {
            if (FontStyle(flags) == FontStyle(0) && weight == FontWeight.Normal && fontFamily.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            val baseWeight = UiHelpers.getAndroidTypefaceStyle(weight, flags)
            return if (fontFamily.isNullOrEmpty()) {
                Typeface.defaultFromStyle(baseWeight)
            } else {
                Typeface.create(fontFamily, baseWeight)
            }
        }

        /**
         * Acts only on a collapsed cursor. Any EmojiSpan touching the requested range is deleted in
         * full, never partially. Returns false without editing when the input is rejected or no
         * such span is found.
         */
        fun deleteSpanRange(
            connection: InputConnection,
            text: Editable?,
            beforeLength: Int,
            afterLength: Int,
            deleteCodePointsInsteadOfChars: Boolean
        ): Boolean {
            if (text == null || beforeLength < 0 || afterLength < 0) return false
            val start = Selection.getSelectionStart(text)
            val end = Selection.getSelectionEnd(text)
            // Only a collapsed cursor passes; a missing selection (-1) or any selected range
            // returns false without editing.
            if (start == -1 || end == -1 || end != start) return false
            val deletionStart: Int
            val deletionEnd: Int
            // In code point mode, beforeLength and afterLength count whole code points, so one
            // surrogate pair counts as one.
            if (deleteCodePointsInsteadOfChars) {
                // Walk back over whole code points; -1 marks an unpaired surrogate or a bad range
                var offset = start
                var remaining = maxOf(beforeLength, 0)
                var backwardIndex = -1
                if (offset >= 0 && text.length >= offset && remaining >= 0) {
                    var waitingForHighSurrogate = false
                    // Example: text "a😀" with the cursor at 3 and beforeLength 1 reads the low
                    // surrogate at 2, then the high one at 1, which drops remaining to 0, so the
                    // walk stops at index 1.
                    while (true) {
                        if (remaining == 0) {
                            backwardIndex = offset
                            break
                        }
                        // Running past the start succeeds with index 0 only when no low surrogate
                        // is waiting for its pair; a lone low surrogate at index 0 leaves -1.
                        if (--offset < 0) {
                            if (!waitingForHighSurrogate) backwardIndex = 0
                            break
                        }
                        val char = text[offset]
                        if (waitingForHighSurrogate) {
                            // A low surrogate not preceded by a high surrogate is unpaired, so the
                            // walk ends with -1.
                            if (!Character.isHighSurrogate(char)) break
                            remaining -= 1
                            waitingForHighSurrogate = false
                        } else if (!Character.isSurrogate(char)) {
                            remaining -= 1
                        } else if (Character.isHighSurrogate(char)) {
                            // Meeting a high surrogate before any low surrogate means it has no
                            // pair after it, so the walk fails.
                            break
                        } else {
                            waitingForHighSurrogate = true
                        }
                    }
                }
                deletionStart = backwardIndex
                // Same walk forward from the selection end
                offset = end
                remaining = maxOf(afterLength, 0)
                val limit = text.length
                var forwardIndex = -1
                if (offset >= 0 && limit >= offset && remaining >= 0) {
                    var waitingForLowSurrogate = false
                    // Example: text "😀b" with the cursor at 0 and afterLength 1 steps over the
                    // high surrogate at 0, completes the pair at 1 and ends at index 2.
                    while (true) {
                        if (remaining == 0) {
                            forwardIndex = offset
                            break
                        }
                        // Reaching the end of the text succeeds with limit unless a high surrogate
                        // is still waiting for its low half.
                        if (offset >= limit) {
                            if (!waitingForLowSurrogate) forwardIndex = limit
                            break
                        }
                        val char = text[offset]
                        if (waitingForLowSurrogate) {
                            if (!Character.isLowSurrogate(char)) break
                            remaining -= 1
                            offset++
                            waitingForLowSurrogate = false
                        } else if (!Character.isSurrogate(char)) {
                            remaining -= 1
                            offset++
                        } else if (Character.isLowSurrogate(char)) {
                            // A low surrogate with no high surrogate before it is unpaired, so
                            // forwardIndex stays -1.
                            break
                        } else {
                            offset++
                            waitingForLowSurrogate = true
                        }
                    }
                }
                deletionEnd = forwardIndex
                // If either walk fails, the call returns false and the text is untouched.
                if (deletionStart == -1 || deletionEnd == -1) return false
            } else {
                // Char mode clamps to the text bounds; for example a cursor at 2 with beforeLength
                // 5 starts at 0.
                deletionStart = maxOf(start - beforeLength, 0)
                deletionEnd = minOf(end + afterLength, text.length)
            }
            val spans = text.getSpans(deletionStart, deletionEnd, EmojiSpan::class.java)
            // With no EmojiSpan in range, nothing is deleted, even for a nonempty range.
            if (spans.isNullOrEmpty()) return false
            // The range grows to cover every found span, so an emoji only partly inside it is
            // removed whole; for example, a requested range of 3 to 4 with a span over 2 to 6
            // deletes 2 to 6.
            var spanStart = deletionStart
            var spanEnd = deletionEnd
            for (span in spans) {
                spanStart = minOf(text.getSpanStart(span), spanStart)
                spanEnd = maxOf(text.getSpanEnd(span), spanEnd)
            }
            val clampedStart = maxOf(spanStart, 0)
            val clampedEnd = minOf(spanEnd, text.length)
            // The deletion is wrapped in a batch edit on the connection, so the editor reports it
            // as one change.
            connection.beginBatchEdit()
            text.delete(clampedStart, clampedEnd)
            connection.endBatchEdit()
            return true
        }

        fun openResource(path: String): InputStream? {
            val classLoader = PostHogSupport::class.java.classLoader
            // With no class loader for this class, the system class loader is asked instead.
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(path)
            }
            // A missing resource returns null rather than throwing.
            val resource = classLoader.getResource(path) ?: return null
            val connection = resource.openConnection()
            // Caching is turned off on the URL connection, so the stream is not served from a
            // cached connection that other readers share.
            connection.useCaches = false
            return connection.getInputStream()
        }

        @JvmStatic
        fun toFloatSamples(samples: ShortArray): FloatArray {
            if (samples.isEmpty()) return FloatArray(0)
            // Each 16-bit sample is divided by 32768, so -32768 maps to -1.0 and 32767 to about
            // 0.99997, keeping results in [-1, 1).
            return FloatArray(samples.size) { index ->
                samples[index] / 32768.0f
            }
        }
    }

    /**
     * The secondary constructors fix kind at 4 here and 22 below, so neither instance takes the 9,
     * 10 or 11 branches in the members further down.
     */
    constructor(storageManager: StorageManager) : this(4) {
        val suffix = LockBasedStorageManager.NO_LOCKS
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor() : this(22) {
        ArraySet<Any?>()
        val style = SimpleArrayMap<Any?, Any?>()
    }

    /**
     * Diagnostic codes are ignored for every kind.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {}

    override fun capture(
        event: String?,
        distinctId: String?,
        properties: Map<String, Any?>?,
        userProperties: Map<String, Any?>?,
        userPropertiesSetOnce: Map<String, Any?>?,
        groups: Map<String, Any?>?,
        timestamp: Date?
    ) {
        // Every argument is forwarded unchanged to PostHogCompanion, so this object keeps no
        // capture state of its own.
        PostHogCompanion.Companion.capture(event, distinctId, properties, userProperties, userPropertiesSetOnce, groups, timestamp)
    }

    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        // Kind 9 returns itself, kind 10 a new kind-10 instance, and any other kind throws,
        // including the 4 and 22 set by the secondary constructors.
        return when (kind) {
            9 -> this
            10 -> PostHogSupport(10)
            else -> throw CloneNotSupportedException()
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            9 -> other == null || other === this
            else -> super.equals(other)
        }
    }

    /**
     * Kind 9 hashes to a constant 0; every other kind keeps the identity hash from Any.
     */
    override fun hashCode(): Int {
        return when (kind) {
            9 -> 0
            else -> super.hashCode()
        }
    }

    /**
     * Kind 11 ignores every result. For any other kind, only codes 6, 7 and 8 are logged, as
     * errors under the ProfileInstaller tag with the exception attached; success and skip codes
     * print nothing.
     */
    override fun onResultReceived(resultCode: Int, exception: Any?) {
        when (kind) {
            11 -> {}
            else -> {
                // Unknown codes map to an empty string, but those codes are never logged.
                val message = when (resultCode) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                when (resultCode) {
                    // For these codes, exception is expected to be a Throwable or null, because of
                    // the cast.
                    6, 7, 8 -> Log.e("ProfileInstaller", message, exception as Throwable?)
                }
            }
        }
    }

    /**
     * The order matters: config, queues and remote config are stored on the instance and enabled
     * is set before the event queue starts, the session begins and integrations install, so
     * integrations get an instance that is already wired.
     */
    fun setup(config: PostHogConfig) {
        // Works on the process-wide shared PostHog, so every PostHogSupport configures the same
        // object.
        val instance = PostHog.shared() as PostHog
        // All of setup runs under instance.setupLock, so concurrent calls are serialized. A second call
        // only logs a message and changes nothing.
        synchronized(instance.setupLock) {
            try {
                if (instance.enabled) {
                    config.logger.log("Setup called despite already being setup!")
                } else {
                    var logger = config.logger
                    // A no-op logger is replaced by a print logger built from config, so the setup
                    // messages below are printed instead of dropped.
                    if (logger is PostHogNoOpLogger) {
                        logger = PostHogPrintLogger(config)
                    }
                    config.logger = logger
                    // apiKeys.add returns false for a key already seen; that case only logs, and
                    // setup carries on.
                    if (!PostHog.apiKeys.add(config.apiKey)) {
                        config.logger.log(
                            "API Key: " +
                                config.apiKey +
                                " already has a PostHog instance."
                        )
                    }
                    // A value already present in config.cachePreferences is kept. Otherwise
                    // instance.memoryPreferences is used.
                    config.cachePreferences = config.cachePreferences ?: instance.memoryPreferences
                    // config must be a PostHogAndroidConfig; any other type makes the cast throw,
                    // and the outer catch logs "Setup failed".
                    val queueConfig = PostHogApi(config as PostHogAndroidConfig)
                    // Both queues come from the same provider: the BATCH queue uses storagePrefix
                    // and queueExecutor, and the SNAPSHOT queue uses replayStoragePrefix and
                    // replayExecutor.
                    val events = config.queueProvider.invoke(
                        config,
                        queueConfig,
                        PostHogApiEndpoint.BATCH,
                        config.storagePrefix,
                        instance.queueExecutor
                    ) as PostHogQueueInterface
                    val snapshots = config.queueProvider.invoke(
                        config,
                        queueConfig,
                        PostHogApiEndpoint.SNAPSHOT,
                        config.replayStoragePrefix,
                        instance.replayExecutor
                    ) as PostHogQueueInterface
                    // The provider may return null, in which case any remote config already on the
                    // instance is kept.
                    val remoteConfig = config.remoteConfigProvider.invoke(
                        config,
                        queueConfig,
                        instance.remoteConfigExecutor,
                        PersonPropertiesProvider(29, instance)
                    ) as PostHogRemoteConfig?
                    val optOut = instance.getPreferences().getValue("opt-out", config.optOut)
                    // The stored opt-out value replaces config.optOut only when it is a Boolean.
                    if (optOut is Boolean) {
                        config.optOut = optOut
                    }
                    // The current date from config.dateProvider is handed to the cached-events
                    // integration along with config and the API object.
                    val optOutTimestamp = config.dateProvider.currentDate()
                    val executor = instance.cachedEventsExecutor
                    val process = PostHogSendCachedEventsIntegration(config, queueConfig, optOutTimestamp, executor)
                    instance.config = config
                    instance.queue = events
                    instance.replayQueue = snapshots
                    if (remoteConfig != null) {
                        instance.remoteConfig = remoteConfig
                    }
                    // Applied to whichever remote config instance.remoteConfig holds, whether new or kept
                    // from before.
                    PostHog.remoteConfig(instance)?.onRemoteConfigLoaded = SurveysLoadedCallback(instance, 12, config)
                    // Both integrations are added to config before the install loop, so they are
                    // installed along with the rest.
                    config.addIntegration(process)
                    config.addIntegration(PostHogErrorTrackingAutoCaptureIntegration(config))
                    val serializer = config.serializer
                    instance.legacyPreferences(config, serializer)
                    // Once enabled is true, a later setup call takes the early branch and only
                    // logs.
                    instance.enabled = true
                    events.start()
                    instance.startSession()
                    // config.integrations is a snapshot taken under the config's lock, so the loop
                    // never iterates the live list.
                    val integrationList = config.integrations
                    // A failure in one integration is logged and the loop continues, so later
                    // integrations still install.
                    for (integration in integrationList) {
                        try {
                            integration.install(instance)
                            when (integration) {
                                is PostHogSessionReplayHandler -> {
                                    instance.sessionReplayHandler = integration
                                    // Replay starts only when the instance's config turns
                                    // sessionReplay on.
                                    if (instance.config?.sessionReplay == true) {
                                        instance.startSessionReplay(true)
                                    }
                                }
                                is PostHogSurveysHandler -> {
                                    // The surveys integration receives the cached surveys right
                                    // after install, or an empty list when none are cached.
                                    instance.surveysHandler = integration
                                    try {
                                        // Cached surveys are read under the config's lock (in
                                        // getSurveys). A missing config or missing list is passed
                                        // on as an empty list.
                                        val cachedConfig = PostHog.remoteConfig(instance)
                                        val surveys = if (cachedConfig != null) {
                                            cachedConfig.surveys ?: emptyList()
                                        } else {
                                            emptyList()
                                        }
                                        (integration as PostHogSurveysIntegration).onSurveysLoaded(surveys)
                                    } catch (exception: Throwable) {
                                        config.logger.log(
                                            "Pushing cached surveys to integration failed: " +
                                                exception +
                                                "."
                                        )
                                    }
                                }
                            }
                        } catch (exception: Throwable) {
                            config.logger.log(
                                "Integration " +
                                    integration.javaClass.name +
                                    " failed to install: " +
                                    exception +
                                    "."
                            )
                        }
                    }
                    // With remoteConfig on, flags come through the remote config load with the
                    // stored groups and ids. Otherwise preloadFeatureFlags triggers a direct
                    // reload, and with neither set nothing is fetched.
                    if (instance.reloadFeatureFlags) {
                        if (config.remoteConfig) {
                            val instanceMode = instance.internalOnFeatureFlagsLoaded
                            val configMode = config.onFeatureFlags
                            @Suppress("UNCHECKED_CAST")
                            val groups = instance.getPreferences().getValue("groups", null) as? Map<String, Any>
                            val currentId = instance.distinctId()
                            // When instance.config.reuseAnonymousId is true, no anonymous id is sent.
                            val anonymousId = if (instance.config?.reuseAnonymousId == true) {
                                null
                            } else {
                                instance.getAnonymousId()
                            }
                            val cachedConfig = PostHog.remoteConfig(instance)
                            if (cachedConfig != null) {
                                cachedConfig.loadRemoteConfig(
                                    currentId,
                                    anonymousId,
                                    groups,
                                    instanceMode,
                                    configMode
                                )
                            }
                        } else if (config.preloadFeatureFlags) {
                            instance.reloadFeatureFlags(config.onFeatureFlags)
                        }
                    }
                }
            } catch (exception: Throwable) {
                // Any throwable ends up here, and steps already done stay done; for example,
                // instance.config may already be set while enabled is still false.
                config.logger.log("Setup failed: " + exception + ".")
            }
        }
    }

    /**
     * Waits for the first value of each preference flow, so the call suspends until each flow
     * emits.
     */
    suspend fun syncUsageReminderService(
        context: Context,
        appPreferences: AppPreferences
    ) {
        val remindersEnabled = appPreferences.remindersEnabledFlow.first()
        val shouldRunService =
            if (remindersEnabled && appPreferences.reminderAppsFlow.first().isNotEmpty()) {
                val appOpsManager = context.getSystemService("appops") as AppOpsManager
                // From Android Q onward the op is checked through
                // UsageReminderUtils.checkUsageStatsOp; older versions use the deprecated
                // string-op check.
                val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    UsageReminderUtils.checkUsageStatsOp(appOpsManager, Process.myUid(), context.packageName)
                } else {
                    @Suppress("DEPRECATION")
                    appOpsManager.checkOpNoThrow(
                        "android:get_usage_stats",
                        Process.myUid(),
                        context.packageName
                    )
                }
                // Any mode but MODE_ALLOWED, including the default mode, keeps the service off.
                mode == AppOpsManager.MODE_ALLOWED
            } else {
                false
            }
        if (shouldRunService) {
            // The application context starts and stops the service, so the service is not tied to
            // the caller's own context.
            val appContext = context.applicationContext
            appContext.startForegroundService(Intent(appContext, UsageReminderService::class.java))
        } else {
            val appContext = context.applicationContext
            // Stopping a service that is not running has no effect, so this branch can run on
            // every sync.
            appContext.stopService(Intent(appContext, UsageReminderService::class.java))
        }
    }

    /**
     * Kind 9 renders as the text "null"; every other kind uses the default from Any.
     */
    override fun toString(): String {
        return when (kind) {
            9 -> "null"
            else -> super.toString()
        }
    }
}
