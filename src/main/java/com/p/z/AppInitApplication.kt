/*
 * Sets up application-wide services at startup. The Application's onCreate registers four names
 * and two timed entries with the shared EventHub instance. The nested StartupInitializer does the
 * per-process work in onProcessInit. It first initializes WorkManager, then, only outside the main
 * process, settles a process name, turns on router debugging or reconciles a stored app id with
 * preferences, and initializes the router, the SDK along a privacy-dependent path, MMKV and the
 * network gate. Its getConfig, getSettings and getActivityRouter supply the configuration used by
 * the base initializer and the SDK calls.
 */
package com.p.z

import android.app.Application
import android.client.res.R
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.utils.WorkTaskExecutor
import com.owh.r.StringDecoder
import com.tencent.mmkv.MMKV
import app.ui.base.BaseApplication
import lib.base.core.common.data.store.KeyValueReader
import lib.base.core.common.util.log.AppLog
import lib.base.core.common.util.net.NetworkGate
import app.core.support.IntentRouter
import lib.base.router.intent.ProgressBackButton
import app.ads.loader.EventHub
import lib.navigation.core.api.launcher.Router
import lib.navigation.core.api.launcher.RouterCore
import lib.navigation.core.api.logging.RouterLogger
import app.binding.generated.AppInitializer
import app.binding.generated.CacheManager
import app.binding.generated.Settings2
import app.device.info2.LazyHolder
import app.common.info.AppInfo
import app.lifecycle3.ActivityTracker
import lib.sdk.core.startup.launch.BaseStartupInitializer
import app.lifecycle3.PrefsStore
import app.databinding6.ComponentRegistry
import app.router.store.options.DefaultProviderQueryTask
import app.router.store.options.IntPair
import app.router.store.options.LookupConfig
import lib.sdk.core.ui.router.ActivityRouterContract
import app.util.text.StringAppender as BuilderHelper
import com.owh.r.StringDecoder as StringCodec

class AppInitApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        // Runs only after BaseApplication.onCreate has returned, so the base setup is complete
        // before the event hub is touched.
        val eventHub = EventHub.getInstance()
        CacheManager.hasMarker()

        // The hub is flagged ready before any names or timed entries are added to it.
        eventHub.ready = true
        eventHub.addName(StringCodec.decode(byteArrayOf(), 34))
        eventHub.addName(StringDecoder.decode(byteArrayOf(), 74))
        eventHub.addName(StringCodec.decode(byteArrayOf(), 13))
        eventHub.addName(StringDecoder.decode(byteArrayOf(), 79))

        eventHub.putTimestamp(StringDecoder.decode(byteArrayOf(), 239), 10000L)
        eventHub.putTimestamp(StringCodec.decode(byteArrayOf(), 156), 40000L)
    }

    /**
     * Overrides the base startup hooks; beyond plain delegation, all work happens in onProcessInit
     * and in the configuration getters at the end.
     */
    class StartupInitializer(application: Application) : BaseStartupInitializer(application) {

        override fun attachToContext(context: Context?) {
            super.attachToContext(context)
        }

        override fun onProcessInit(name: String, isMainProcess: Boolean) {
            // These two Class objects serve only as monitors for the synchronized blocks below;
            // both blocks lock debugSync first and loggerSync second, which keeps a single lock
            // order.
            val loggerSync = RouterCore::class.java
            val debugSync = Router::class.java

            // WorkManager initialisation; failures are ignored.
            try {
                // WorkManager.initialize throws if WorkManager is already initialized in this
                // process, and the catch below absorbs that as well.
                WorkManager.initialize(
                    application,
                    Configuration.Builder()
                        .setTaskExecutor(WorkTaskExecutor())
                        .build()
                )
            } catch (e: Exception) {
            }

            // All the remaining setup, including router and SDK initialization, runs only for
            // non-main processes; the main process gets nothing beyond WorkManager here.
            if (!isMainProcess) {
                // The process name falls back in two steps: first the default_process_name
                // resource, then a decoded constant if the name is still empty.
                if (processName.isNullOrEmpty()) {
                    val processName = application.getString(R.string.default_process_name)
                    setProcessName(processName)
                }

                if (processName.isNullOrEmpty()) {
                    setProcessName(StringCodec.decode(byteArrayOf(), 111))
                }

                StringCodec.decode(byteArrayOf(), 130)
                val cacheManager = CacheManager
                // The marker picks the branch: with it, router logging and debug mode are switched
                // on; without it, the stored main app id is checked against this process name.
                val debugEnabled = cacheManager.hasMarker()
                if (debugEnabled) {
                    // Turn on router logging and debug mode.
                    synchronized(debugSync) {
                        synchronized(loggerSync) {
                            RouterLogger.openLog = true
                            (RouterCore.logger as RouterLogger).info("ARouter::", "ARouter openLog")
                        }
                    }
                    synchronized(debugSync) {
                        synchronized(loggerSync) {
                            RouterCore.debuggable = true
                            (RouterCore.logger as RouterLogger).info("ARouter::", "ARouter openDebug")
                        }
                    }
                } else {
                    // Reads the value stored under the key built by AppInitializer.buildAppKey,
                    // which is then compared with processName.
                    val mainAppId = KeyValueReader.readString(
                        AppInitializer.buildAppKey()
                    )
                    // Log the mismatch and reset the stored preferences.
                    if (mainAppId != processName) {
                        val builder = StringBuilder()
                        BuilderHelper.appendDecoded(byteArrayOf(), 101, builder, mainAppId)
                        AppLog.write(
                            builder.append(StringDecoder.decode(byteArrayOf(), 160))
                                .append(processName)
                                .toString()
                        )
                        // SharedPreferences applies clear() before any puts, whatever the call
                        // order. After apply the file therefore holds just the two written keys,
                        // with an empty string and 0. Mode 0 is MODE_PRIVATE.
                        val sharedPreferences = application.getSharedPreferences(StringCodec.decode(byteArrayOf(), 136), 0)
                        sharedPreferences
                            .edit()
                            .putString(StringCodec.decode(byteArrayOf(), 14), "")
                            .putInt(StringDecoder.decode(byteArrayOf(), 44), 0)
                            .clear()
                            .apply()
                    }
                }

                StringDecoder.decode(byteArrayOf(), 62)
                // Router.init is called after the log and debug flags above have already been set.
                Router.init(application)
                StringDecoder.decode(byteArrayOf(), 224)

                val policyStore = Settings2.privacyState()
                // Both SDK paths receive the same AppInfo from getSettings and the current process
                // name; only the privacy agreement decides which one runs.
                if (policyStore.isAgreed()) {
                    AppInitializer.initSdk(application, getSettings(), processName)
                } else {
                    AppInitializer.startSdkWithTracking(application, getSettings(), processName)
                }

                // MMKV has no root directory until MMKV.initialize has run, so this initializes it
                // at most once per process and logs which case occurred.
                if (MMKV.getRootDir().isNullOrEmpty()) {
                    MMKV.initialize(application)
                    AppLog.write(StringDecoder.decode(byteArrayOf(), 230))
                } else {
                    AppLog.write(StringCodec.decode(byteArrayOf(), 139))
                }

                NetworkGate.init(application)
                // Network logging follows the same marker as router debugging and is set only
                // after NetworkGate.init.
                NetworkGate.loggingEnabled = cacheManager.hasMarker()

                if (!isMainProcess) {
                    val prefsLazy = PrefsStore.instance
                    val store = prefsLazy.value
                    val stored = store.getTimestamp()
                    // Stored values below 1000 count as unset. A stored 0 or 999 is replaced with
                    // the current time in milliseconds, while an earlier real time is kept, so the
                    // first recorded time survives later starts.
                    val isFirst = stored < 1000L
                    if (isFirst) {
                        store.setTimestamp(System.currentTimeMillis())
                    }

                    ComponentRegistry.navigate<Any?>(StringDecoder.decode(byteArrayOf(), 165))
                    StringDecoder.decode(byteArrayOf(), 81)
                    AppInitializer.launchPreload()
                }

                // Activity tracking is registered last, after every other service for this process
                // has been set up.
                ActivityTracker.instance.register(application)
            }
        }

        override fun initializeModules() {
            super.initializeModules()
        }

        companion object {
            const val DEFAULT_VALUE = 0
        }

        /**
         * Builds the lookup configuration with green channel and forced login off, an interceptor
         * pair of two drawable resource ids, ProgressBackButton as destination, and a provider
         * query task bound to the application context.
         */
        override fun getConfig(): LookupConfig {
            return LookupConfig(
                greenChannel = false,
                interceptor = IntPair(R.drawable.dynamic_background_start, R.drawable.dynamic_background_end),
                destinationClass = ProgressBackButton,
                forceLogin = false,
                routePath = DefaultProviderQueryTask(context = application)
            )
        }

        /**
         * Returns the holder's customInfo when it is non-null and otherwise falls back to the
         * holder's defaultInfo value.
         */
        fun getSettings(): AppInfo {
            val holder = LazyHolder.instance.value
            val customInfo = holder.customInfo
            return customInfo ?: holder.defaultInfo.value
        }

        /**
         * Returns a new IntentRouter on each call instead of reusing one instance.
         */
        override fun getActivityRouter(): ActivityRouterContract {
            return IntentRouter()
        }
    }
}
