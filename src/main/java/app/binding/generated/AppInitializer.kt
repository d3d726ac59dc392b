package app.binding.generated

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.kit.core.app.holder.ContextHolder
import app.cache.data.CacheStore
import app.base.kit.core.storage.local.Prefs
import app.binding.generated.AppVersionProvider
import app.base.kit.core.util.log.Logger
import app.base.kit.core.util.network.NetworkInfo
import app.base.kit.core.util.network.NetworkMonitor
import app.framework.runtime.RuntimeState
import app.framework.runtime.events.core.EventStream
import app.usage.worker.WorkScheduler
import app.sdk.core.api.ServiceRegistry
import app.sdk.core.api.service.StartupService
import app.common.info.AppInfo
import app.sdk.core.config.AppInfoRegistry
import app.sdk.core.meta.ManifestMeta
import app.sdk.core.startup.account.user.UserStore
import app.sdk.info.AppInfoProvider
import app.usage.daily.DailyQuota
import app.sdk.core.startup.module.LaunchGuard
import app.sdk.core.startup.module.ModuleListener
import app.sdk.core.startup.module.ModuleLoader
import app.sdk.core.startup.plugin.PluginManager
import app.sdk.core.startup.prefs.LoadingStateObserver
import app.binding.generated.PrefsHelper
import app.binding.generated.EmptyAction as SessionSaved
import app.sdk.core.startup.prefs.UserChangeObserver
import app.sdk.core.startup.privacy.PrivacyObserver
import app.sdk.core.startup.privacy.PrivacyState
import app.config7.Reflector
import app.sdk.core.startup.register.Registration
import app.sdk.core.startup.register.RegistrationObserver
import app.sdk.core.startup.remote.RemoteConfig
import app.sdk.core.startup.work.WorkPlanner
import app.sdk.core.startup.work.jobs.DelayedWorker
import app.sdk.core.startup.work.jobs.ImmediateWorker
import app.sdk.core.startup.work.jobs.PeriodicWorker
import app.sdk.core.startup.work.jobs.RepeatWorker
import app.sdk.core.startup.work.timing.FirstTimedWorker
import app.sdk.core.startup.work.timing.SecondTimedWorker
import app.sdk.core.startup.work.timing.TimingConfig
import app.sdk.core.startup.work.timing.TimingObserver
import com.owh.r.StringDecoder as StringCipher
import app.text.trace.core.EncodedLog
import com.owh.r.StringDecoder
import com.qq.e.base.IInApp
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Central initializer of the SDK.
 * Manages the configuration, start-up work and activity lifecycle tracking.
 */
object AppInitializer {

    val httpClientLazy = lazy { PrefsHelper }
    var appConfig: AppInfo = AppInfoProvider()
    var pendingStartTask: Runnable? = null
    @Volatile
    var sdkInitialized: Boolean = false

    val activityTrackerLazy = lazy { ActivityTracker() }
    var preferenceStore: ConfigHolder = ConfigHolder()

    /**
     * Stores the configuration, registers the lifecycle callbacks and keeps a start task
     * that runs when [dispatchPendingStart] is called.
     *
     * @param context Any context of the application.
     * @param appInfo The configuration object containing app details.
     * @param privacyInfo Value handed on to [startSdkWithTracking].
     */
    @JvmStatic
    fun initSdk(context: Context, appInfo: AppInfo, privacyInfo: String) {
        val application = context.applicationContext as Application
        getLogger().printer.i("", StringCipher.decode(byteArrayOf(), 42), null)
        synchronized(this) {
            appConfig = appInfo
            AppInfoRegistry.register(appConfig)
            registerLifecycleCallbacks(application)
            pendingStartTask = Runnable { startSdkWithTracking(application, appInfo, privacyInfo) }
        }
    }

    /**
     * Starts the SDK operations, including activity tracking and scheduled work.
     * It ensures the SDK is initialized only once.
     *
     * @param context Any context of the application.
     * @param appInfo The configuration object.
     * @param privacyInfo Value stored under the tag key when it changed.
     */
    @JvmStatic
    fun startSdkWithTracking(context: Context, appInfo: AppInfo, privacyInfo: String) {
        val application = context.applicationContext as Application
        pendingStartTask = null
        synchronized(this) {
            if (sdkInitialized) return
            sdkInitialized = true
            appConfig = appInfo

            EventStream.get().send(StringDecoder.decode(byteArrayOf(), 180))
            appConfig.setPluginConfig(PluginManager.pluginConfig())
            appConfig.init(application)
            AppInfoRegistry.register(appConfig)
            initUserSession()
            EventStream.get().send(StringCipher.decode(byteArrayOf(), 231))

            val filter = IntentFilter(StringDecoder.decode(byteArrayOf(), 29))
            try {
                context.registerReceiver(NetworkMonitor.receiver, filter)
            } catch (e: Throwable) {
                // Registration failures are ignored.
            }

            getLogger().d(StringCipher.decode(byteArrayOf(), 28) + installerPackageName)
            val launchEntry = LaunchRecord.load()
            Prefs.putInt(LaunchRecord.KEY_COUNT, launchEntry.count + 1)
            val lastSavedTime = launchEntry.time
            if (lastSavedTime < 3000L || abs(System.currentTimeMillis() - lastSavedTime) < 3000L) {
                Prefs.putLong(LaunchRecord.KEY_TIME, System.currentTimeMillis())
            }
        }
        PrivacyState.agreed().observeForever(PrivacyObserver)
        ModuleLoader.module()?.setListener(ModuleListener())

        UserStore.get().user.observeForever(UserChangeObserver)
        loginStateLiveData.observeForever(LoadingStateObserver)
        PrefsHelper.start()

        val unit = TimeUnit.SECONDS
        WorkScheduler.schedule(ImmediateWorker::class.java, unit.toMillis(0L))
        WorkScheduler.schedule(DelayedWorker::class.java, unit.toMillis(60L))
        WorkScheduler.schedule(RepeatWorker::class.java, unit.toMillis(60L))
        WorkScheduler.schedulePeriodic(PeriodicWorker::class.java, unit.toMillis(30L), ScheduleCondition)
        WorkScheduler.schedule(RepeatWorker::class.java, unit.toMillis(60L))

        WorkPlanner.networkState = NetworkInfo.resolve(NetworkInfo.current())
        WorkPlanner.start(30L)

        EventStream.get().send(StringCipher.decode(byteArrayOf(), 90))

        RuntimeState.get().state.observeForever(TimingObserver)
        val firstDelay = TimingConfig.firstDelay()
        if (firstDelay >= 0L) {
            Logger.i(
                StringCipher.decode(byteArrayOf(), 250),
                StringDecoder.decode(byteArrayOf(), 188) + firstDelay
            )
            WorkScheduler.schedule(FirstTimedWorker::class.java, firstDelay)
        } else {
            Logger.w(StringDecoder.decode(byteArrayOf(), 208), StringDecoder.decode(byteArrayOf(), 82))
        }
        val secondDelay = TimingConfig.secondDelay()
        if (secondDelay > 0L) {
            Logger.i(
                StringCipher.decode(byteArrayOf(), 9),
                StringCipher.decode(byteArrayOf(), 241) + secondDelay
            )
            WorkScheduler.schedule(SecondTimedWorker::class.java, secondDelay)
        } else {
            Logger.w(StringDecoder.decode(byteArrayOf(), 57), StringCipher.decode(byteArrayOf(), 114))
        }

        registerLifecycleCallbacks(application)
        val sessionKey = getSessionKey()
        val completable = CacheStore.rxCache()
            .getLongSingle(sessionKey, -1L)
            .flatMapCompletable(EntryUpdater(sessionKey))
        completable.subscribeBy(onComplete = SessionSaved)

        val tagKey = getTagKey()
        if (Prefs.getString(tagKey) != privacyInfo) {
            Prefs.putString(tagKey, privacyInfo)
        }

        val service = ServiceRegistry.get(StringDecoder.decode(byteArrayOf(), 119)) as StartupService?
        if (service != null) {
            GlobalScope.launch { service.start() }
        }

        privacyAgreedLiveData.postValue(true)
        PluginManager.plugin()?.onStart()

        if (Prefs.getLong(StringDecoder.decode(byteArrayOf(), 137), 0L) <= 3000L) {
            GlobalScope.launch(Dispatchers.Main) { LaunchGuard.onMainStart() }
        }
    }

    fun getNetworkType() = appConfig.getVersionCode()

    /**
     * Dispatches the pending SDK start task, if one was stored.
     */
    @JvmStatic
    fun dispatchPendingStart() {
        val task = pendingStartTask
        if (task == null) {
            val logger = Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 183))
            logger.printer.v("", StringCipher.decode(byteArrayOf(), 90), null)
            return
        }
        val logger = Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 183))
        logger.printer.i("", StringDecoder.decode(byteArrayOf(), 182), null)
        task.run()
    }

    val appId: String get() = appConfig.appId
    val channel: String get() = appConfig.channel

    fun refreshUser() {
        GlobalScope.launch { UserStore.get().refresh(false) }
    }

    val deviceId: String get() = appConfig.deviceId

    // The device's details, as the device info list shows them.
    fun model(): String = android.os.Build.MODEL ?: ""

    fun cpuInfo(): String = android.os.Build.HARDWARE ?: ""

    fun language(): String = java.util.Locale.getDefault().toString()

    fun contentInfo(): String = appConfig.packageName

    fun providerName(): String = appConfig.channel

    /** Total and available memory, in MB. */
    fun memoryInfo(): String {
        val info = android.app.ActivityManager.MemoryInfo()
        val manager = ContextHolder.provider.context().getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager?
        manager?.getMemoryInfo(info)
        return (info.availMem shr 20).toString() + "/" + (info.totalMem shr 20)
    }

    /** The time of the first launch that [startSdkWithTracking] stored (0 before that). */
    fun firstLaunchTime(): Single<Long> = Single.fromCallable { LaunchRecord.load().time }

    /** Whether the SDK has started ([startSdkWithTracking] ran). */
    fun isEnabled(): Boolean = sdkInitialized

    /** Whether the start-up has finished ([privacyAgreedLiveData]). */
    fun isReady(): Boolean = privacyAgreedLiveData.value == true

    /** The screen's size and the processor count. */
    val deviceConfig: DeviceConfig get() = DeviceConfig

    object DeviceConfig {
        private fun metrics() = ContextHolder.provider.context().resources.displayMetrics

        fun primaryValue(): Int = metrics().widthPixels

        fun secondaryValue(): Int = metrics().heightPixels

        fun coreCount(): Int = Runtime.getRuntime().availableProcessors()
    }
    val deviceIdReflective: String
        get() {
            var result = ""
            try {
                val className = StringDecoder.decode(byteArrayOf(), 166)
                var cls: Class<*>? = null
                try {
                    cls = Class.forName(className)
                } catch (e: Exception) {
                    // A missing class leaves the reflector without a target.
                }
                val reflected = if (cls != null) Reflector(cls) else Reflector(null)
                val value = reflected
                    .call(
                        StringCipher.decode(byteArrayOf(), 176),
                        arrayOf<Class<*>>(Context::class.java),
                        *arrayOf<Any?>(ContextHolder.provider.context())
                    )
                    .target
                if (value is String) {
                    result = value
                }
            } catch (e: Exception) {
                Logger.logDebug(StringDecoder.decode(byteArrayOf(), 126) + e.message)
            }
            Logger.logDebug(StringDecoder.decode(byteArrayOf(), 210) + result)
            return result
        }

    fun getEncryptedValue(keyId: String) = appConfig.getConfigValue(keyId)

    /**
     * Retrieves the name of the installer package through reflection.
     *
     * @return The installer package name, or a fallback value when it can't be read.
     */
    val installerPackageName: String
        get() {
            return try {
                val packageManager = ContextHolder.provider.context().packageManager
                val value = Reflector(packageManager)
                    .call(StringCipher.decode(byteArrayOf(), 106), *arrayOf<Any?>(appConfig.packageName))
                    .target
                (value as? String) ?: StringDecoder.decode(byteArrayOf(), 92)
            } catch (e: Exception) {
                StringDecoder.decode(byteArrayOf(), 140)
            }
        }

    fun getActivityTracker() = activityTrackerLazy.value

    /** The initializer itself, as the pages that ask [isPrivacyGranted] name it. */
    val featureEnabled: AppInitializer get() = this

    /** The initializer itself, as the home tabs' splash page names it. */
    val instance: AppInitializer get() = this

    /** Whether native ads are shown without their close button (a remote switch, off unless set). */
    @JvmStatic
    fun isCloseHidden(): Boolean = RemoteConfig.getBoolean(KEY_CLOSE_HIDDEN, false)

    private const val KEY_CLOSE_HIDDEN = "native_ad_close_hidden"

    /** Accessors for basic configuration fields. */
    fun getAppKey() = appConfig.getSdkName()

    /**
     * Checks if the user has agreed to the privacy policy.
     *
     * @return true if privacy agreed, false otherwise.
     */
    fun isPrivacyGranted(): Boolean {
        val prefix = StringDecoder.decode(byteArrayOf(), 67)
        Logger.logDebug(prefix + PrivacyState.agreed().value)
        return (PrivacyState.agreed().value == true).also {
            Logger.logDebug(StringDecoder.decode(byteArrayOf(), 230) + it)
        }
    }
    fun getLogger(): Logger.TaggedLogger {
        return Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 183))
    }
    fun registerLifecycleCallbacks(application: Application) {
        application.unregisterActivityLifecycleCallbacks(getActivityTracker())
        application.registerActivityLifecycleCallbacks(getActivityTracker())
    }
    fun getUnionId() = appConfig.getSecret()

    /** The server address the config repository fetches from (the app's secret, as [getUnionId]). */
    fun getSecret() = appConfig.getSecret()

    /** The tag of the start-up logger ([getLogger]). */
    fun getLogTag(): String = StringDecoder.decode(byteArrayOf(), 183)

    /** The app's configuration, as the config repository names it. */
    val config: AppInfo get() = appConfig
    fun getMediaId(): String = appConfig.getConfigValue(StringDecoder.decode(byteArrayOf(), 17))

    fun getOaidToken() = appConfig.getUserId()
    val loginStateLiveData: LiveData<Boolean> get() = appConfig.getLoadingState()

    /** Whether the user is logged in, as [loginStateLiveData] last told. */
    val isLoggedIn: Boolean get() = loginStateLiveData.value == true
    fun getLastReportTime(): Single<Long> {
        val sessionKey = getSessionKey()
        return CacheStore.rxCache().getLongSingle(sessionKey, 0L)
    }
    val oaid: String get() = appConfig.oaid

    /** Set to true once the start-up has finished. */
    val privacyAgreedLiveData = MutableLiveData<Boolean>(false)

    /**
     * Initializes the user session.
     * Activates a ready plugin, or else registers with the saved values or waits for a user.
     */
    fun initUserSession() {
        val config = appConfig
        Logger.logDebug(StringDecoder.decode(byteArrayOf(), 216))
        if (PluginManager.plugin() != null) {
            val plugin = PluginManager.plugin()!!
            if (plugin.isReady()) {
                Logger.logDebug(StringCipher.decode(byteArrayOf(), 28))
                PluginManager.plugin()?.activate()
                return
            }
        }
        Logger.logDebug(StringCipher.decode(byteArrayOf(), 192))
        Logger.w(StringCipher.decode(byteArrayOf(), 179), StringCipher.decode(byteArrayOf(), 252))

        val savedId = Prefs.getString(StringDecoder.decode(byteArrayOf(), 66))
        val savedNumber = Prefs.getString(StringDecoder.decode(byteArrayOf(), 169))
        if (savedId.isEmpty()) {
            UserStore.get().user.observeForever(RegistrationObserver(config))
        } else {
            Logger.w(StringCipher.decode(byteArrayOf(), 38), StringDecoder.decode(byteArrayOf(), 255))
            Registration.submit(config, savedId, savedNumber.toIntOrNull() ?: 0)
        }
    }

    /**
     * Sends an event when the remote switch allows it.
     *
     * @param event The event to send.
     */
    fun reportEvent(event: String) {
        if (RemoteConfig.getBoolean(StringCipher.decode(byteArrayOf(), 220), false)) {
            EventStream.get().send(event)
        }
    }

    /**
     * Builds the cache key of the current session.
     *
     * @return A string representing the session key.
     */
    fun getSessionKey(): String {
        return CacheStore.buildKey(
            StringDecoder.decode(byteArrayOf(), 220),
            StringDecoder.decode(byteArrayOf(), 215), StringCipher.decode(byteArrayOf(), 19)
        )
    }

    /** Builds the key under which the start-up value is stored. */
    fun getTagKey(): String {
        return CacheStore.buildKey(
            StringDecoder.decode(byteArrayOf(), 12),
            StringCipher.decode(byteArrayOf(), 23), StringCipher.decode(byteArrayOf(), 208)
        )
    }

    /** Key under which [startSdkWithTracking] stores the process name it was started with ([getTagKey]). */
    fun buildAppKey(): String = getTagKey()

    /** Creates the lazily made values in the background, so that later use finds them ready. */
    fun launchPreload() {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                httpClientLazy.value
                appNameLazy.value
                appVersionLazy.value
            }.onFailure { Logger.logDebug(it.toString()) }
        }
    }

    val loginState: Boolean
        get() = loginStateLiveData.value ?: false
    val appName get() = appNameLazy.value
    val appVersion get() = appVersionLazy.value


    /** Name of the application. */
    val appNameLazy = lazy { appConfig.appName }
    /** Version of the application. */
    val appVersionLazy = lazy { appConfig.appVersion }

    init {
        // Decoded once when the object is loaded; the result is not used.
        StringDecoder.decode(byteArrayOf(), 148)
    }

    /**
     * Lifecycle callback counting created, started and resumed activities.
     */
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        val createdCount = AtomicInteger()
        val startedCount = AtomicInteger()
        val resumedCount = AtomicInteger()
        val reportedCount = AtomicInteger()
        val resumedCountLiveData = MutableLiveData<Int>()
        var topActivity: WeakReference<Activity>? = null
        var lastPausedTime: Long = 0L

        init {
            RuntimeState.get().state.observeForever(StateObserver)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Blocks screenshots when the flag value is 1
            if (ManifestMeta.getInt(activity, StringCipher.decode(byteArrayOf(), 182)) == 1) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }

            createdCount.incrementAndGet()
            if (activity is AppVersionProvider) {
                val message = StringDecoder.decode(byteArrayOf(), 90)
                val tag = StringDecoder.decode(byteArrayOf(), 227)
                EncodedLog.write(byteArrayOf(), 60, tag, message)
                reportedCount.incrementAndGet()
                val sessionKey = AppInitializer.getSessionKey()
                val lastReportTime = Prefs.getLong(sessionKey, 0L)
                if (abs(System.currentTimeMillis() - lastReportTime) <= TimeUnit.HOURS.toMillis(1L)) {
                    Prefs.putInt(
                        StringDecoder.decode(byteArrayOf(), 29),
                        Prefs.getInt(StringCipher.decode(byteArrayOf(), 182), 0) + 1
                    )
                }
            }
            appConfig.track(activity)
            Logger.d(StringCipher.decode(byteArrayOf(), 31) + createdCount.get())
            if (activity is IInApp) {
                DailyQuota.count++
            }
            AppInitializer.reportEvent(StringDecoder.decode(byteArrayOf(), 159))
        }
        override fun onActivityDestroyed(activity: Activity) {
            createdCount.decrementAndGet()
            if (activity is AppVersionProvider) {
                reportedCount.decrementAndGet()
            }
            Logger.d(StringDecoder.decode(byteArrayOf(), 42) + createdCount.get())
        }
        override fun onActivityPaused(activity: Activity) {
            appConfig.detachActivity(activity)
            lastPausedTime = System.currentTimeMillis()
            val currentCount = resumedCount.decrementAndGet()
            resumedCountLiveData.value = currentCount
        }
        override fun onActivityResumed(activity: Activity) {
            appConfig.attachActivity(activity)
            topActivity = WeakReference(activity)
            val currentCount = resumedCount.incrementAndGet()
            resumedCountLiveData.value = currentCount
        }
        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount.decrementAndGet()
        }
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

}
