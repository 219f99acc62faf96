package app.analytics.support

import A.X_2
import R2.j_2
import R2.l
import Y2.D_2
import Y2.H_2
import Y2.m_2
import Y2.s_2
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
import com.posthog.internal.replay.PostHogNorlaVoHandler
import java.io.File
import java.io.InputStream
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlinx.coroutines.flow.first

// kind selects which behaviour the shared members (clone, equals, j, ...) use
class PostHogSupport(val kind: Int) : ProfileInstaller.DiagnosticsCallback, CoroutineContext.Key<CoroutineContext.Element>, l {
    companion object {
        /**
         * Returns null when the directory cannot be listed or no file matches. Only regular files
         * ending in ".onnx" match, and the prefix is checked case-insensitively.
         */
        fun findModelFile(dir: File, namePrefix: String): File? {
            val files = dir.listFiles() ?: return null
            val models = files.filter { it.isFile }
                .filter { it.name.endsWith(".onnx", ignoreCase = true) }
                .filter { it.name.startsWith(namePrefix, ignoreCase = true) }
            if (models.isEmpty()) return null
            // When several files match, the first one in ComparatorByKind(0) order wins.
            return models.sortedWith(ComparatorByKind(0)).first()
        }

        fun logCollapsedMessage(message: String) {
            // Newlines and runs of whitespace become single spaces, so the message is logged as
            // one trimmed line.
            val collapsedMessage = message
                .replace('\n', ' ')
                .replace(Regex("\\s+"), " ")
            V4.k_2.z0(200, collapsedMessage.trim())
        }

        fun createBackStackEntry(
            context: Context,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            navViewModel: NavViewModelStoreProvider
        ): NavBackStackEntry {
            // Every call gets a fresh random id, so two entries for the same destination never
            // share one.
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

        fun createTypeface(fontFamily: String?, weight: FontWeight, flags: Int): Typeface {
            // Shortcut to the shared default typeface when the style is FontStyle(0) (normal), the
            // weight is FontWeight.Normal and there is no family name.
            if (FontStyle(flags) == FontStyle(0) && weight == FontWeight.Normal && fontFamily.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            // Only null falls back to the default family here. An empty name still goes through
            // Typeface.create.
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

        fun createTypefaceWithWeight(fontFamily: String?, weight: FontWeight, flags: Int): Typeface {
            if (FontStyle(flags) == FontStyle(0) && weight == FontWeight.Normal && fontFamily.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            val baseWeight = t0.c_2.F(weight, flags)
            // Unlike createTypeface, an empty family name also falls back to the default family
            // here.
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
            // A real selection (start != end) or no cursor at all leaves the text untouched.
            if (start == -1 || end == -1 || end != start) return false
            val deletionStart: Int
            val deletionEnd: Int
            if (deleteCodePointsInsteadOfChars) {
                // Walk back over whole code points; -1 marks an unpaired surrogate or a bad range
                var offset = start
                var remaining = maxOf(beforeLength, 0)
                var backwardIndex = -1
                // Example: text "a" plus one emoji (a surrogate pair), cursor at 3, beforeLength
                // 1. Offset 2 is a low surrogate, so the walk waits; offset 1 is the matching high
                // surrogate, so the count reaches 0 and the result is 1. Two chars are removed for
                // one code point.
                if (offset >= 0 && text.length >= offset && remaining >= 0) {
                    var waitingForHighSurrogate = false
                    while (true) {
                        if (remaining == 0) {
                            backwardIndex = offset
                            break
                        }
                        if (--offset < 0) {
                            // Running past the start while still owed a high surrogate leaves -1,
                            // so a split pair fails the call.
                            if (!waitingForHighSurrogate) backwardIndex = 0
                            break
                        }
                        val char = text[offset]
                        if (waitingForHighSurrogate) {
                            // A low surrogate without a high surrogate before it is unpaired, so
                            // the walk stops with -1.
                            if (!Character.isHighSurrogate(char)) break
                            remaining -= 1
                            waitingForHighSurrogate = false
                        } else if (!Character.isSurrogate(char)) {
                            remaining -= 1
                        } else if (Character.isHighSurrogate(char)) {
                            // A high surrogate met first has no low surrogate after it inside the
                            // walked range, so it counts as unpaired.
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
                    while (true) {
                        if (remaining == 0) {
                            forwardIndex = offset
                            break
                        }
                        // Hitting the end while a low surrogate is still expected leaves -1, as in
                        // the backward walk.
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
                            break
                        } else {
                            offset++
                            waitingForLowSurrogate = true
                        }
                    }
                }
                deletionEnd = forwardIndex
                if (deletionStart == -1 || deletionEnd == -1) return false
            } else {
                // Plain char mode never fails on range. It clamps to 0 and to text.length, and it
                // may split a surrogate pair.
                deletionStart = maxOf(start - beforeLength, 0)
                deletionEnd = minOf(end + afterLength, text.length)
            }
            val spans = text.getSpans(deletionStart, deletionEnd, EmojiSpan::class.java)
            // With no EmojiSpan in range, nothing is deleted, even for a nonempty range.
            if (spans.isNullOrEmpty()) return false
            var spanStart = deletionStart
            var spanEnd = deletionEnd
            // Widen to whole spans. Example: range 5..6 and a span at 3..9 gives 3..9.
            for (span in spans) {
                spanStart = minOf(text.getSpanStart(span), spanStart)
                spanEnd = maxOf(text.getSpanEnd(span), spanEnd)
            }
            val clampedStart = maxOf(spanStart, 0)
            val clampedEnd = minOf(spanEnd, text.length)
            // The delete is wrapped in a batch edit, so the connection sees it as one change.
            connection.beginBatchEdit()
            text.delete(clampedStart, clampedEnd)
            connection.endBatchEdit()
            return true
        }

        fun openResource(path: String): InputStream? {
            val classLoader = PostHogSupport::class.java.classLoader
            // A null class loader means the bootstrap loader, so the lookup uses the system loader
            // instead.
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(path)
            }
            val resource = classLoader.getResource(path) ?: return null
            val connection = resource.openConnection()
            // URL caching is turned off, so every call opens its own connection and stream.
            connection.useCaches = false
            return connection.getInputStream()
        }

        @JvmStatic
        fun toFloatSamples(samples: ShortArray): FloatArray {
            if (samples.isEmpty()) return FloatArray(0)
            // Dividing by 32768 maps -32768 to exactly -1.0 and 32767 to about 0.99997.
            return FloatArray(samples.size) { index ->
                samples[index] / 32768.0f
            }
        }
    }

    constructor(storageManager: StorageManager) : this(4) {
        val suffix = LockBasedStorageManager.NO_LOCKS
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor() : this(22) {
        ArraySet<Any?>()
        val style = SimpleArrayMap<Any?, Any?>()
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {}

    override fun a(
        event: String?,
        distinctId: String?,
        properties: Map<String, Any?>?,
        userProperties: Map<String, Any?>?,
        userPropertiesSetOnce: Map<String, Any?>?,
        groups: Map<String, Any?>?,
        timestamp: Date?
    ) {
        shared.LogLevel.INFO.capture(event, distinctId, properties, userProperties, userPropertiesSetOnce, groups, timestamp)
    }

    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        return when (kind) {
            // Kind 9 returns itself and kind 10 returns a fresh kind 10 instance. Every other kind
            // throws.
            9 -> this
            10 -> PostHogSupport(10)
            else -> throw CloneNotSupportedException()
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Kind 9 equals only null and itself. The hash of 0 and the "null" text in toString
            // match this.
            9 -> other == null || other === this
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            9 -> 0
            else -> super.hashCode()
        }
    }

    /**
     * Kind 11 ignores results. Other kinds log only results 6, 7 and 8, as errors. exception must
     * be a Throwable or null, or the cast throws.
     */
    override fun onResultReceived(resultCode: Int, exception: Any?) {
        when (kind) {
            11 -> {}
            else -> {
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
                    6, 7, 8 -> Log.e("ProfileInstaller", message, exception as Throwable?)
                }
            }
        }
    }

    fun setup(config: j_2) {
        val instance = R2.d_2.shared() as R2.d_2
        // All of setup runs under instance.i, so concurrent calls are serialized. A second call
        // only logs a message and changes nothing.
        synchronized(instance.i) {
            try {
                if (instance.h) {
                    config.y.a("Setup called despite already being setup!")
                } else {
                    var logger = config.y
                    if (logger is s_2) {
                        logger = T2.d_2(config)
                    }
                    config.y = logger
                    // A repeated API key only logs a warning; setup still goes on.
                    if (!R2.d_2.I.add(config.a)) {
                        config.y.a(
                            "API Key: " +
                                config.a +
                                " already has a PostHog instance."
                        )
                    }
                    // A value already present in config.cachePreferences is kept. Otherwise
                    // instance.l is used.
                    config.cachePreferences = config.cachePreferences ?: instance.l
                    val queueConfig = m_2(config as S2.b_2)
                    val events = config.v.invoke(
                        config,
                        queueConfig,
                        Y2.n_2.BATCH,
                        config.storagePrefix,
                        instance.n
                    ) as Y2.y_2
                    val snapshots = config.v.invoke(
                        config,
                        queueConfig,
                        Y2.n_2.SNAPSHOT,
                        config.replayStoragePrefix,
                        instance.o
                    ) as Y2.y_2
                    val remoteConfig = config.u.invoke(
                        config,
                        queueConfig,
                        instance.p,
                        X_2(29, instance)
                    ) as D_2?
                    val optOut = instance.f().getValue("opt-out", config.d)
                    // The stored opt-out value replaces config.d only when it is a Boolean.
                    if (optOut is Boolean) {
                        config.d = optOut
                    }
                    val optOutTimestamp = config.dateProvider.currentDate()
                    val executor = instance.q
                    val process = H_2(config, queueConfig, optOutTimestamp, executor)
                    instance.j = config
                    instance.k = events
                    instance.x = snapshots
                    if (remoteConfig != null) {
                        instance.w = remoteConfig
                    }
                    // Applied to whichever remote config instance.w holds, whether new or kept
                    // from before.
                    R2.d_2.remoteConfig(instance)?.x = B.l(instance, 12, config)
                    config.a(process)
                    config.a(X2.a_2(config))
                    val preferredDistinctId = config.b()
                    instance.p(config, preferredDistinctId)
                    // The instance is marked set up before events flush and before integrations
                    // install.
                    instance.h = true
                    events.h()
                    instance.u()
                    // config.integrations is a snapshot taken under the config's lock, so the loop
                    // never iterates the live list.
                    val integrationList = config.integrations
                    for (integration in integrationList) {
                        // One failing integration is logged and skipped; the others still install.
                        try {
                            integration.d(instance)
                            when (integration) {
                                is PostHogNorlaVoHandler -> {
                                    instance.z = integration
                                    if (instance.config?.o == true) {
                                        instance.v(true)
                                    }
                                }
                                is a3.a_2 -> {
                                    instance.A_3 = integration
                                    try {
                                        // Cached surveys are read under the config's lock (in
                                        // getSurveys). A missing config or missing list is passed
                                        // on as an empty list.
                                        val cachedConfig = R2.d_2.remoteConfig(instance)
                                        val surveys = if (cachedConfig != null) {
                                            cachedConfig.u ?: emptyList()
                                        } else {
                                            emptyList()
                                        }
                                        (integration as W2.c_2).h(surveys)
                                    } catch (exception: Throwable) {
                                        config.y.a(
                                            "Pushing cached surveys to integration failed: " +
                                                exception +
                                                "."
                                        )
                                    }
                                }
                            }
                        } catch (exception: Throwable) {
                            config.y.a(
                                "Integration " +
                                    integration.javaClass.name +
                                    " failed to install: " +
                                    exception +
                                    "."
                            )
                        }
                    }
                    if (instance.r) {
                        if (config.i) {
                            val instanceMode = instance.D
                            val configMode = config.n
                            @Suppress("UNCHECKED_CAST")
                            val groups = instance.f().getValue("groups", null) as? Map<String, Any>
                            val currentId = instance.distinctId()
                            // When instance.config.q is true, no anonymous id is sent.
                            val anonymousId = if (instance.config?.q == true) {
                                null
                            } else {
                                instance.j()
                            }
                            val cachedConfig = R2.d_2.remoteConfig(instance)
                            if (cachedConfig != null) {
                                cachedConfig.loadRemoteConfig(
                                    currentId,
                                    anonymousId,
                                    groups,
                                    instanceMode,
                                    configMode
                                )
                            }
                        } else if (config.f) {
                            instance.q(config.n)
                        }
                    }
                }
            } catch (exception: Throwable) {
                // Any failure during setup is logged and not rethrown.
                config.y.a("Setup failed: " + exception + ".")
            }
        }
    }

    suspend fun syncUsageReminderService(
        context: Context,
        appPreferences: AppPreferences
    ) {
        // The service runs only when reminders are enabled, at least one reminder exists, and the
        // usage-stats app op is allowed.
        val remindersEnabled = appPreferences.remindersEnabledFlow.first()
        val shouldRunService =
            if (remindersEnabled && appPreferences.reminderAppsFlow.first().isNotEmpty()) {
                val appOpsManager = context.getSystemService("appops") as AppOpsManager
                // From API 29 a helper does the check. Older releases use the deprecated string-op
                // checkOpNoThrow.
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
            val appContext = context.applicationContext
            appContext.startForegroundService(Intent(appContext, UsageReminderService::class.java))
        } else {
            val appContext = context.applicationContext
            // stopService is also called when the service is not running.
            appContext.stopService(Intent(appContext, UsageReminderService::class.java))
        }
    }

    override fun toString(): String {
        return when (kind) {
            9 -> "null"
            else -> super.toString()
        }
    }
}
