/*
 * Builds the app's objects on demand. get switches first on kind, where 0 selects a plain object
 * and any other value a ViewModel, then on id to pick one constructor. Each branch gets its
 * dependencies by calling get on providers held by component and casting the result, so one call
 * here can cascade through many other providers before its own constructor runs. The database
 * branch builds Room by hand: it assembles a DatabaseConfiguration, loads the generated
 * implementation class by reflection and initializes it. The factory holds only its three
 * constructor values, so any reuse of instances depends on how component wraps its providers.
 */
package app.di

import android.app.ActivityManager
import androidx.lifecycle.ViewModel
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.llm.ChatEngine
import app.llm.ChatHistory
import chat.ChatStore
import chat.PromptBuilder
import com.kawaiipet.app.memory.db.AppDatabase
import java.util.concurrent.Executor
import app.llm.LlmRunner
import app.embed.EmbedIndexBackend
import com.kawaiipet.app.memory.db.MemoryDao
import app.memory.MemoryPipeline
import javax.inject.Provider
import kotlin.random.Random
import kotlinx.coroutines.sync.Mutex
import memory.MemoryManager
import memory.MemoryRepository
import memory.MemoryStorage
import model.ModelLoader
import notification.NotificationHelper
import app.feedback.AppPreferences
import prefs.SystemSettings
import app.pet.PersonaStore
import room.RoomInternals
import session.SessionManager
import session.SessionState
import settings.ModelSettingsViewModel
import settings.PersonaViewModel
import app.chat.ReminderAppsViewModel
import app.chat.SettingsViewModel
import ui.ChatViewModel
import ui.MainViewModel
import ui.SetupViewModel
import app.usage.reminder.UsageContext
import app.usage.reminder.UsageStatsTracker
import app.audio.AudioTrackHolder
import app.audio.AudioRecordManager
import app.audio.ModelManager
import app.audio.SttEngine
import app.audio.TtsEngine
import app.audio.VadDetector
import voice.VoiceCoordinator
import app.audio.AudioPipeline
import lang.Preconditions

/**
 * Creates the app's singletons (kind 0) or its view models (any other kind) by [id],
 * taking their dependencies from [component].
 */
class ServiceFactory(
    @JvmField val component: AppComponent,
    @JvmField val id: Int,
    @JvmField val kind: Int,
) : Provider<Any> {

  /**
   * Most branches call a constructor and return the new object; the DAO branch instead returns
   * whatever database.memoryDao() gives. An unknown id in either group throws AssertionError
   * carrying the id, and no branch returns null.
   */
  override fun get(): Any {
    // Only kind 0 picks the plain-object table. Every other value, negatives included, falls to
    // the ViewModel table, so kind 1 and kind 7 behave alike.
    when (kind) {
      0 -> {
        val instance: Any
        when (id) {
          0 -> {
            // Each provider result is cast with as, so a provider wired to the wrong type fails
            // here with ClassCastException instead of later inside the constructor.
            val modelManager = component.modelManagerProvider.get() as ModelManager
            val preferenceManager = component.preferenceManagerProvider.get() as AppPreferences
            val voiceSession = component.voiceSessionProvider.get() as AudioPipeline
            // VoiceCoordinator and AudioPipeline both read AppPreferences. Whether they share
            // one instance depends on how component scopes that provider.
            instance = VoiceCoordinator(modelManager, preferenceManager, voiceSession)
          }
          1 -> {
            // Branches that need the application context read it from applicationContextModule and
            // pass it through Preconditions.checkNotNull before handing it to a constructor.
            val context = component.applicationContextModule.applicationContext
            Preconditions.checkNotNull(context)
            instance = ModelManager(context)
          }
          2 -> {
            val context = component.applicationContextModule.applicationContext
            Preconditions.checkNotNull(context)
            instance = AppPreferences(context)
          }
          3 -> {
            val context = component.applicationContextModule.applicationContext
            Preconditions.checkNotNull(context)
            // Dependencies are fetched in constructor-argument order. Because each get may build
            // its own dependencies, this order also decides which nested objects are created
            // first.
            val stt = component.sttEngineProvider.get() as SttEngine
            val tts = component.ttsEngineProvider.get() as TtsEngine
            val vad = component.vadEngineProvider.get() as VadDetector
            val recorder = component.audioRecorderProvider.get() as AudioRecordManager
            val player = component.audioPlayerProvider.get() as AudioTrackHolder
            val preferenceManager = component.preferenceManagerProvider.get() as AppPreferences
            val sessionConfigStore = component.sessionConfigStoreProvider.get() as PersonaStore
            // AudioPipeline takes all five audio parts plus settings. The STT, TTS and VAD engines
            // each resolve ModelManager again through their own ids.
            instance = AudioPipeline(context, stt, tts, vad, recorder, player, preferenceManager, sessionConfigStore)
          }
          4 -> {
            val modelManager = component.modelManagerProvider.get() as ModelManager
            instance = SttEngine(modelManager)
          }
          5 -> {
            val modelManager = component.modelManagerProvider.get() as ModelManager
            instance = TtsEngine(modelManager)
          }
          6 -> {
            val modelManager = component.modelManagerProvider.get() as ModelManager
            instance = VadDetector(modelManager)
          }
          // The recorder and player take no arguments and need nothing from component.
          7 -> instance = AudioRecordManager()
          8 -> instance = AudioTrackHolder()
          9 -> {
            val preferenceManager = component.preferenceManagerProvider.get() as AppPreferences
            instance = PersonaStore(preferenceManager)
          }
          10 -> {
            // MemoryRepository is built from the embedding backend and the DAO, fetched in that
            // order.
            val embeddingEngine = component.embeddingEngineProvider.get() as EmbedIndexBackend
            val memoryDao = component.memoryDaoProvider.get() as MemoryDao
            instance = MemoryRepository(embeddingEngine, memoryDao)
          }
          11 -> {
            val context = component.applicationContextModule.applicationContext
            Preconditions.checkNotNull(context)
            val modelManager = component.modelManagerProvider.get() as ModelManager
            instance = EmbedIndexBackend(context, modelManager)
          }
          12 -> {
            val embeddingEngine = component.embeddingEngineProvider.get() as EmbedIndexBackend
            val preferenceManager = component.preferenceManagerProvider.get() as AppPreferences
            val sessionConfigStore = component.sessionConfigStoreProvider.get() as PersonaStore
            // A fresh app.memory.Notifier is created inline for every MemoryPipeline rather than
            // coming from component.
            instance = MemoryPipeline(embeddingEngine, app.memory.Notifier(), preferenceManager)
          }
          13 -> {
            val storage = component.storageProvider.get() as MemoryStorage
            instance = ChatStore(storage)
          }
          14 -> {
            val database = component.appDatabaseProvider.get() as AppDatabase
            // The DAO comes from the database provider, so id 15 is built first if it has not been
            // already. Preconditions.checkNotNull runs on the result before it is returned.
            instance = database.memoryDao()
            Preconditions.checkNotNull(instance)
          }
          15 -> {
            // Builds the Room database and wires its executors, converters and invalidation tracker.
            val context = component.applicationContextModule.applicationContext
            Preconditions.checkNotNull(context)
            if ("kawaiipet.db".isBlank()) {
              throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            // All the containers below are left empty, so the configuration carries no callbacks,
            // type converters, migrations, auto-migration specs or destructive-fallback versions.
            val callbacks = ArrayList<RoomDatabase.Callback>()
            val typeConverters = ArrayList<Any>()
            val defaultJournalMode = RoomDatabase.JournalMode.TRUNCATE
            val migrations = RoomDatabase.MigrationContainer()
            val migrationsNotRequiredFrom = LinkedHashSet<Int>()
            val migrationStartVersions = LinkedHashSet<Int>()
            val autoMigrationSpecs = ArrayList<AutoMigrationSpec>()
            val databaseClass = AppDatabase::class.java.kotlin
            // This single I/O executor from ArchTaskExecutor is passed for both executor slots of
            // the configuration, so queries and transactions share it.
            val ioExecutor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor()
            if (!migrationStartVersions.isEmpty()) {
              val iterator = migrationStartVersions.iterator()
              while (iterator.hasNext()) {
                val intValue = iterator.next()
                if (migrationsNotRequiredFrom.contains(intValue)) {
                  val message =
                      "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: " + intValue
                  throw IllegalArgumentException(message)
                }
              }
            }
            val openHelperFactory = FrameworkSQLiteOpenHelperFactory()
            val requestedJournalMode = RoomDatabase.JournalMode.TRUNCATE
            // "activity" is the value of Context.ACTIVITY_SERVICE. The as? cast turns a null or
            // any non-ActivityManager result into null, so this lookup never throws.
            val systemService = context.getSystemService("activity")
            val manager = systemService as? ActivityManager
            // Example: on a device whose ActivityManager reports isLowRamDevice as false, the
            // database opens in WRITE_AHEAD_LOGGING. A low-RAM device, or one where the lookup
            // gave null, gets TRUNCATE.
            val journalMode = if (manager != null && !manager.isLowRamDevice)
                RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING else RoomDatabase.JournalMode.TRUNCATE
            // Arguments are positional, following Room's DatabaseConfiguration constructor. The
            // sixth, false, disallows main-thread queries, and only journalMode depends on the
            // device.
            val configuration = DatabaseConfiguration(context, "kawaiipet.db", openHelperFactory, migrations, callbacks, false, journalMode,
                ioExecutor, ioExecutor, null, false, true, migrationsNotRequiredFrom, null, null, null, null, typeConverters,
                autoMigrationSpecs, false, null, null)
            val databaseJavaClass = databaseClass.java
            // The generated class is named after the database class's canonical name relative to
            // its package. Example: a nested class Outer.Inner in package p.q has canonical name
            // p.q.Outer.Inner; it is trimmed to Outer.Inner, becomes Outer_Inner_Impl and is
            // loaded as p.q.Outer_Inner_Impl.
            val packageName = databaseJavaClass.`package`?.name ?: ""
            // The !! throws NullPointerException for a class with no canonical name, such as a
            // local or anonymous class.
            var canonicalName = databaseJavaClass.canonicalName!!
            // Otherwise the package name plus its following dot is cut off. In the default package
            // the name is kept whole, and the class is loaded without a prefix.
            if (packageName.length != 0) {
              canonicalName = canonicalName.substring(packageName.length + 1)
            }
            val implName = canonicalName.replace('.', '_') + "_Impl"
            val databaseImpl: Any = try {
              // The class is loaded with static initialization, through the database class's own
              // class loader, and built with its no-argument constructor.
              val implClass = Class.forName(if (packageName.length == 0) implName else packageName + "." + implName, true,
                  databaseJavaClass.classLoader)
              implClass.getDeclaredConstructor().newInstance()
            } catch (notFound: ClassNotFoundException) {
              val message = "Cannot find implementation for " + databaseJavaClass.canonicalName + ". " +
                  implName +
                  " does not exist. Is Room annotation processor correctly configured?"
              throw RuntimeException(message, notFound)
            } catch (illegalAccess: IllegalAccessException) {
              val message = "Cannot access the constructor " + databaseJavaClass.canonicalName
              throw RuntimeException(message, illegalAccess)
            } catch (instantiation: InstantiationException) {
              val message = "Failed to create an instance of " + databaseJavaClass.canonicalName
              throw RuntimeException(message, instantiation)
            }
            val roomDatabase = databaseImpl as RoomDatabase
            // The configuration goes to RoomInternals before init, so any change made to that same
            // object is already in place when init receives it.
            RoomInternals.setUseTempTrackingTable(configuration, true)
            // init hands the finished configuration to the generated class, giving it its name,
            // executors and journal mode. A loaded class that is not an AppDatabase fails on the
            // next line with ClassCastException.
            roomDatabase.init(configuration)
            instance = roomDatabase as AppDatabase
          }
          16 -> instance = ChatHistory()
          17 -> {
            Preconditions.checkNotNull(component.applicationContextModule.applicationContext)
            instance = MemoryStorage()
            Mutex()
          }
          18 -> {
            val context = component.applicationContextModule.applicationContext
            Preconditions.checkNotNull(context)
            // ModelLoader receives the memory repository alongside the model manager, so building
            // it also resolves the repository's embedding backend and DAO.
            val modelManager = component.modelManagerProvider.get() as ModelManager
            val memoryRepository = component.memoryRepositoryProvider.get() as MemoryRepository
            instance = ModelLoader(context, modelManager, memoryRepository)
          }
          19 -> {
            // ChatEngine is built from the LLM runner, persona store and preferences. The
            // view-model branches below fetch it through the same chatEngineProvider.
            val llmRunner = component.llmRunnerProvider.get() as LlmRunner
            val sessionConfigStore = component.sessionConfigStoreProvider.get() as PersonaStore
            val preferenceManager = component.preferenceManagerProvider.get() as AppPreferences
            instance = ChatEngine(llmRunner, sessionConfigStore, preferenceManager)
          }
          20 -> {
            val context = component.applicationContextModule.applicationContext
            Preconditions.checkNotNull(context)
            val modelManager = component.modelManagerProvider.get() as ModelManager
            instance = LlmRunner(context, modelManager)
          }
          21 -> {
            instance = PromptBuilder()
            Random.Default.nextInt()
          }
          22 -> {
            val context = component.applicationContextModule.applicationContext
            Preconditions.checkNotNull(context)
            // UsageContext pairs the application context with the usage-stats tracker.
            val usageStatsReader = component.usageStatsReaderProvider.get() as UsageStatsTracker
            instance = UsageContext(context, usageStatsReader)
          }
          23 -> {
            val context = component.applicationContextModule.applicationContext
            Preconditions.checkNotNull(context)
            instance = UsageStatsTracker(context)
          }
          // MemoryManager's three dependencies are fetched inline in argument order: DAO, chat
          // history, then chat engine.
          24 -> instance = MemoryManager(component.memoryDaoProvider.get() as MemoryDao, component.chatHistoryProvider.get() as ChatHistory, component.chatEngineProvider.get() as ChatEngine)
          25 -> {
            val context = component.applicationContextModule.applicationContext
            Preconditions.checkNotNull(context)
            val memoryManager = component.memoryManagerProvider.get() as MemoryManager
            // SessionManager takes nine arguments, the most of any branch. Each of these eight
            // provider calls can trigger further construction before SessionManager itself is
            // created.
            val memoryRepository = component.memoryRepositoryProvider.get() as MemoryRepository
            val voiceSession = component.voiceSessionProvider.get() as AudioPipeline
            val sessionConfigStore = component.sessionConfigStoreProvider.get() as PersonaStore
            val modelManager = component.modelManagerProvider.get() as ModelManager
            val sessionState = component.sessionStateProvider.get() as SessionState
            val systemSettings = component.systemSettingsProvider.get() as SystemSettings
            val notificationHelper = component.notificationHelperProvider.get() as NotificationHelper
            instance = SessionManager(context, memoryManager, memoryRepository, voiceSession, sessionConfigStore, modelManager,
                sessionState, systemSettings, notificationHelper)
          }
          26 -> instance = SessionState()
          27 -> {
            val context = component.applicationContextModule.applicationContext
            Preconditions.checkNotNull(context)
            instance = SystemSettings(context)
          }
          28 -> {
            val context = component.applicationContextModule.applicationContext
            Preconditions.checkNotNull(context)
            instance = NotificationHelper(context)
          }
          else -> throw AssertionError(id)
        }
        // Reached only for ids 0 to 28, and instance is assigned on every path that gets here.
        return instance
      }
      else -> {
        // ViewModels are constructed directly here, not through a ViewModelProvider, so each get
        // returns a new one. Keeping one per screen is up to the caller.
        val viewModel: ViewModel
        when (id) {
          0 -> {
            val modelLoader = component.modelLoaderProvider.get() as ModelLoader
            viewModel = SetupViewModel(modelLoader)
          }
          1 -> {
            val preferenceManager = component.preferenceManagerProvider.get() as AppPreferences
            viewModel = SettingsViewModel(preferenceManager)
          }
          2 -> {
            val chatEngine = component.chatEngineProvider.get() as ChatEngine
            viewModel = ChatViewModel(chatEngine)
          }
          3 -> {
            val chatEngine = component.chatEngineProvider.get() as ChatEngine
            val llmRunner = component.llmRunnerProvider.get() as LlmRunner
            // ModelSettingsViewModel gets both the chat engine and the runner, fetched from the
            // same providers that ChatEngine's own branch uses.
            viewModel = ModelSettingsViewModel(chatEngine, llmRunner)
          }
          4 -> {
            val preferenceManager = component.preferenceManagerProvider.get() as AppPreferences
            viewModel = PersonaViewModel(preferenceManager)
          }
          // MainViewModel takes no dependencies.
          5 -> viewModel = MainViewModel()
          6 -> {
            // ReminderAppsViewModel holds the application context rather than an Activity, along
            // with preferences and the usage context.
            val context = component.applicationContextModule.applicationContext
            Preconditions.checkNotNull(context)
            val preferenceManager = component.preferenceManagerProvider.get() as AppPreferences
            val usageMonitor = component.usageMonitorProvider.get() as UsageContext
            viewModel = ReminderAppsViewModel(context, preferenceManager, usageMonitor)
          }
          else -> throw AssertionError(id)
        }
        return viewModel
      }
    }
  }
}
