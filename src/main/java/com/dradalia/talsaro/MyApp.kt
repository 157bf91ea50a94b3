/*
 * Sets up the process in onCreate in a fixed order: crash handling, preferences, logging, static
 * utilities, version fields, background cleanup of the cache and temp directories, and last the
 * initializeDiForProduction hook. The hook is empty here; ProdMyApp points it at initializeByDI,
 * which reads Hilt entry points and starts managers, notification channels and remote config once
 * per instance. The companion holds app-wide static state such as version, debug flag, font and
 * stored intent.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.role.RoleManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import ads.ZenviTecManager
import app.url.ServiceUrls
import androidx.multidex.MultiDex
import androidx.work.Configuration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.SlackHelper
import com.talsaro.data.db.TalsaroDataBase
import com.talsaro.data.gms.GmsManager
import com.talsaro.data.repository.DeviceRepository
import com.talsaro.platform.firebase.RemoteConfigRepositoryImpl
import com.dradalia.talsaro.broadcast.CommonBroadcastReceiver
import com.dradalia.talsaro.data.usecase.SendBirdInitializeUseCaseImpl
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.manager.TextToSpeechManager
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.WebViewUtils
import app.di.AppComponent
import app.config.AppConfig
import dagger.hilt.android.EntryPointAccessors
import app.device.DeviceInfo
import com.dradalia.talsaro.TalsaroComponent
import entrypoint.HapticEntryPoint
import util.ActivityTracker
import util.DateHelper
import util.DateTimeHelper
import util.ScreenUtils
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.util.Arrays
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.ConfigurableLogger
import app.logging.LoggerAdapter
import logging.LazyLogFacade
import logging.LogFacade
import logging.LogFileConfig
import app.prefs.TalsaRoPrefs
import analytics.AppStatusMonitor
import analytics.GoogleAnalyticsTracker
import session.UserSession

open class MyApp : Application(), Configuration.Provider {

    // hosturl
    init {
        // Instance initializers run when the object is constructed, before attachBaseContext and
        // onCreate, so the host address is set before either lifecycle method starts.
        ServiceUrls.hostAddr = "https://api.example"
    }

    /**
     * Catches any exception from the cleanup coroutine launched in onCreate, so a failed listing
     * or deletion is dropped instead of reaching the thread's uncaught-exception handler.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
    /**
     * Set on the first initializeByDI call so the DI body runs at most once for this instance.
     */
    private var diInitialized: Boolean = false

    companion object {

        /**
         * Returns null instead of throwing when the application context is some other Application
         * class.
         */
        fun get(context: Context): MyApp? {
            return context.applicationContext as? MyApp
        }

        var mStoredIntent: Intent? = null

        var mRobotoFont: Typeface? = null

        var mDebugMode: Boolean = false
        var mVersionName: String = ""
        var mVersionCode: Int = 0

        /** The member's roles, as the older screens read them. */
        @JvmField
        val roleManager: RoleManager = RoleManager.getInstance()
    }

    override fun onCreate() {
        super.onCreate()

        // Runs first so a crash anywhere later in onCreate already reaches the Crashlytics
        // wrapper; it also creates the Talsaro handler that the wrapper looks for.
        UncaughtExceptionHandlerCompanion.initializeAfterFirebaseContentProvider(this)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // Prefs must be ready before the logger below, which reads its level from them.
        TalsaRoPrefs.init(this)

        val logFileConfig = LogFileConfig(this, AppConfig.instance.loggerName, true)
        val loggerAdapter = LoggerAdapter(logFileConfig)
        LogFacade.init(loggerAdapter)
        // The starting level is the log_level pref, or info when unset, and putPrefLogLevel writes
        // any new level back under the same key.
        LazyLogFacade.init(ConfigurableLogger(logFileConfig, TalsaRoPrefs.getInstance().getString("log_level", "info"), putPrefLogLevel = { level: String -> TalsaRoPrefs.getInstance().putString("log_level", level).apply() }))


        FileUtil.initTalsaroDirectory(this)
        ViewUtils.init(this)
        DateHelper.init(this)
        DateTimeHelper.init(this)
        ScreenUtils.init(this)
        AcademyTextUtil.init(this)
        SlackHelper.init(this)
        KDownloadManager.init(this)


        CommonBroadcastReceiver.applicationId = "com.classnote.android.release"
        LazyLogFacade.info("MyApp_KIDS",{"DEBUG MODE: " + BuildConfig.DEBUG})
        GoogleAnalyticsTracker.initialize(this)

        LazyLogFacade.debug("MyApp_KIDS",{"DEBUG MODE: " + BuildConfig.DEBUG})
        // AppConfig is set from its own literals rather than from mVersionName and mVersionCode,
        // so a version change must edit all four lines alike; SlackHelper and DeviceRepository
        // copy mVersionName.
        mVersionName = "2025.527.0"
        mVersionCode = 29137376
        AppConfig.versionCode = 29137376
        AppConfig.versionName = "2025.527.0"

        SlackHelper.setVersionName(MyApp.mVersionName)

        DeviceRepository.Companion.versionName = mVersionName



        // Asks for the legacy merge sort in object sorts, which does not throw on a comparator
        // that breaks its contract the way TimSort can; it is set before the cleanup below sorts
        // files.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true")

        // Cleanup runs on the IO dispatcher, off the main thread, cache first and then temp; the
        // scope is not stored, so nothing cancels it.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            deleteCacheFiles()
            deleteTempFiles(FileUtil.PATH_TALSARO_TEMP)
        }




        GmsManager.fetchGoogleAdId(this)


        try {
            // If the asset is missing or unreadable, mRobotoFont stays null.
            mRobotoFont = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        DeviceInfo.mDeviceId = DeviceInfo.getDeviceId(this)
        WebViewUtils.handleWebviewDir(this)
        TextToSpeechManager.getInstance().init(this)
        // With this handler set, RxJava errors that no subscriber can receive are printed instead
        // of going to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { throwable -> throwable.printStackTrace() }
        AppStatusMonitor.init(this)
        ActivityTracker(this)

        TalsaroDataBase.migrationBundle.migration33 = { println("Doesn't need to migrate") }
        TalsaroDataBase.migrationBundle.migration34 = { println("Doesn't need to migrate") }

        // Called last, once logging, prefs and utilities are ready.
        initializeDiForProduction()
    }

    // Deletes the first half of the sorted cache files once there are more than 500
    private fun deleteCacheFiles() {
        // listFiles gives null for a missing or unreadable directory, which the check treats like
        // having 500 files or fewer.
        val files = File(FileUtil.PATH_TALSARO_CACHE).listFiles()

        if (files != null && files.size > 500) {
            LazyLogFacade.debug("MyApp_KIDS",{"CACHE_FILES_TOTAL: " + files.size})

            // auto remove OLD cache files
            Arrays.sort(files) { first, second -> first.lastModified().compareTo(second.lastModified()) }

            var countFiles = 0
            // Files are sorted oldest first, so with 501 files the 250 oldest are tried (501 / 2 =
            // 250) and with 1000 the oldest 500; only deletes that return true are counted.
            for (index in 0 until files.size / 2) {
                if (files[index].delete()) { ++countFiles }
            }
            LazyLogFacade.debug("MyApp_KIDS",{ "[CACHE_FILES_DELETED] " + countFiles + " files deleted"})
        }
    }

    private fun deleteTempFiles(path: String) {
        // A null listing or empty directory logs nothing; every entry is tried once and only
        // successful deletes count, so a non-empty subdirectory stays and is not counted.
        val files = File(path).listFiles()
        if (files != null && files.size != 0) {
            var countFiles = 0
            for (element in files) {
                if (element.delete()) { ++countFiles }
            }
            LazyLogFacade.debug("MyApp_KIDS",{"[TEMP_FILES_DELETED] ${countFiles} files deleted"})
        }
    }

override fun attachBaseContext(base: Context) {

    // For appType 3 the context returned by DeviceInfo.updateResources is attached in place of
    // base; any other type attaches base unchanged.
    super.attachBaseContext(
        if (AppConfig.instance.appType == 3) {
            DeviceInfo.updateResources(base)
        } else {
            base
        }
    )
    // MultiDex.install needs the attached base context, so it follows super.attachBaseContext.
    MultiDex.install(this)
}

    override val workManagerConfiguration: Configuration
        get() {
            // Read again on every access, taking downloadWorkFactory from the TalsaroComponent
            // entry point so WorkManager creates workers through it.
            val workerFactory = EntryPointAccessors.fromApplication(
                this,
                TalsaroComponent::class.java
            ).downloadWorkFactory

            return Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()
        }

    /**
     * Empty here, so in plain MyApp none of the injected managers are initialized.
     */
    open fun initializeDiForProduction() {
    }

    /**
     * Only the first call runs the body; later calls just log the verbose message.
     */
    fun initializeByDI() {

        LazyLogFacade.verbose("ui-test",{"initializeByDI"})
        if (!diInitialized) {
            diInitialized = true
            // This entry point is later cast to app.di2.AppComponent and TalsaroAppComponent, so
            // the Hilt component must implement both or those casts throw ClassCastException.
            val appComponent = EntryPointAccessors.fromApplication(this,
                TalsaroComponent::class.java)
            UserSession.component = appComponent

            val appComponent2 = EntryPointAccessors.fromApplication(this,
                AppComponent::class.java)

            val appComponent3 = EntryPointAccessors.fromApplication(this, HapticEntryPoint::class.java)

            (appComponent as app.di2.AppComponent).fenvaTroManager.initialize(this)
            (appComponent as app.di2.AppComponent).aDropManager.initialize(this, true)
            ZenviTecManager.initialize(this, "YOUR_ZENVITEC_APP_ID", AppConfig.instance.appType);
            mDebugMode = false

                ((appComponent as TalsaroAppComponent).sendBirdInitializeUseCase as SendBirdInitializeUseCaseImpl).initSendBirdCall()


            val notificationChannelUtil = appComponent3.getNotificationChannelUtil()
            notificationChannelUtil.initNotificationChannelGroup(getString(R.string.notification_for_user),getString(R.string.notification_for_system))
            // Channel groups are created before the channels; each channel is passed as a name and
            // description pair, except the manner mode comment and connecting call channels, which
            // get a name only.
            notificationChannelUtil.initNotificationChannel(
                    getString(R.string.channel_name_default), getString(R.string.channel_description_default),
                    getString(R.string.channel_name_comment), getString(R.string.channel_description_comment),
                    getString(R.string.channel_name_system), getString(R.string.channel_description_system),
                    getString(R.string.channel_name_progressbar), getString(R.string.channel_description_progressbar),
                    getString(R.string.channel_name_manner_mode), getString(R.string.channel_description_manner_mode),
                    getString(R.string.channel_name_manner_mode_comment),
                    getString(R.string.channel_name_app_foreground), getString(R.string.channel_description_app_foreground),
                    getString(R.string.connecting_call_channel_name)
            )


            (appComponent3.getRemoteConfigRepository() as RemoteConfigRepositoryImpl).refreshRemoteConfig()
        }

    }
}
