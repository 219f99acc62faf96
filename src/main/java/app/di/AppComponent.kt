package app.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

/** The application context that the providers of [AppComponent] build with. */
class ApplicationContextModule(@JvmField val applicationContext: Context)

/**
 * The app's dependency holder, created once by the Application class. Each provider is a
 * [ServiceFactory] of kind 0 under its id, cached: the app's singletons are built on first use and
 * then shared.
 */
class AppComponent(@JvmField val applicationContextModule: ApplicationContextModule) {
  @JvmField val voiceCoordinatorProvider: Provider<Any> = singleton(0)
  @JvmField val modelManagerProvider: Provider<Any> = singleton(1)
  @JvmField val preferenceManagerProvider: Provider<Any> = singleton(2)
  @JvmField val voiceSessionProvider: Provider<Any> = singleton(3)
  @JvmField val sttEngineProvider: Provider<Any> = singleton(4)
  @JvmField val ttsEngineProvider: Provider<Any> = singleton(5)
  @JvmField val vadEngineProvider: Provider<Any> = singleton(6)
  @JvmField val audioRecorderProvider: Provider<Any> = singleton(7)
  @JvmField val audioPlayerProvider: Provider<Any> = singleton(8)
  @JvmField val sessionConfigStoreProvider: Provider<Any> = singleton(9)
  @JvmField val memoryRepositoryProvider: Provider<Any> = singleton(10)
  @JvmField val embeddingEngineProvider: Provider<Any> = singleton(11)
  /** app.memory.MemoryPipeline (ServiceFactory's memory.MemoryExtractor). */
  @JvmField val memoryExtractorProvider: Provider<Any> = singleton(12)
  @JvmField val chatStoreProvider: Provider<Any> = singleton(13)
  @JvmField val memoryDaoProvider: Provider<Any> = singleton(14)
  @JvmField val appDatabaseProvider: Provider<Any> = singleton(15)
  @JvmField val chatHistoryProvider: Provider<Any> = singleton(16)
  @JvmField val storageProvider: Provider<Any> = singleton(17)
  @JvmField val modelLoaderProvider: Provider<Any> = singleton(18)
  @JvmField val chatEngineProvider: Provider<Any> = singleton(19)
  @JvmField val llmRunnerProvider: Provider<Any> = singleton(20)
  @JvmField val promptBuilderProvider: Provider<Any> = singleton(21)
  @JvmField val usageMonitorProvider: Provider<Any> = singleton(22)
  @JvmField val usageStatsReaderProvider: Provider<Any> = singleton(23)
  @JvmField val memoryManagerProvider: Provider<Any> = singleton(24)
  @JvmField val sessionManagerProvider: Provider<Any> = singleton(25)
  @JvmField val sessionStateProvider: Provider<Any> = singleton(26)
  @JvmField val systemSettingsProvider: Provider<Any> = singleton(27)
  @JvmField val notificationHelperProvider: Provider<Any> = singleton(28)

  private fun singleton(id: Int): Provider<Any> = Singleton(ServiceFactory(this, id, 0))

  /** A new view model of ServiceFactory's kind 1 under [id] on each get(). */
  fun viewModelProvider(id: Int): Provider<Any> = Provider { ServiceFactory(this, id, 1).get() }

  /**
   * The view-model factory (the role of Hilt's factory, compose.UiHelpers.createHiltViewModelFactory):
   * the settings and usage-reminder view models by their ServiceFactory ids, the voice panel's over
   * the same preferences; any other through the owner's default factory.
   */
  fun viewModelFactory(fallback: ViewModelProvider.Factory): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = when (modelClass) {
      app.chat.SettingsViewModel::class.java -> viewModelProvider(1).get()
      app.chat.ReminderAppsViewModel::class.java -> viewModelProvider(6).get()
      app.chat.CustomizeViewModel::class.java -> app.chat.CustomizeViewModel(preferenceManagerProvider.get() as app.feedback.AppPreferences)
      else -> fallback.create(modelClass, extras)
    } as T
  }

  /** Builds its value once, on the first get(), and returns the same instance afterwards. */
  private class Singleton(private val factory: ServiceFactory) : Provider<Any> {
    @Volatile private var instance: Any? = null

    override fun get(): Any {
      instance?.let { return it }
      synchronized(this) {
        return instance ?: factory.get().also { instance = it }
      }
    }
  }
}
