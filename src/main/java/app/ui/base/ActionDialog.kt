/*
 * Runs application startup in two passes. attachToContext calls the attach hooks and registers an
 * activity lifecycle counter. It then builds the dependency component, storing it in
 * ApplicationHolder only once, and loads provider classes named in metadata, dropping
 * channel-restricted ones and sorting the rest. Each loaded provider gets onAppCreateWithContext.
 * initializeModules installs an RxJava error handler, calls onAppForeground on whatever list
 * MetaDataReader.instance.providers holds at that moment, and runs onProcessInit in the
 * non-separate process. That provider list is the only state the two passes share, so providers
 * stored by an earlier attachToContext are the ones foregrounded.
 */
package app.ui.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.binding.mapper.component.AppComponentImpl
import app.ui.base.Marker as ConditionCheck
import app.binding.mapper.component.ProviderBundle as BindingFrameCallback
import app.cache.reader.MetaDataReader
import app.cache.reader.PriorityComparator
import app.cache.reader.PriorityProvider
import app.channel.ChannelLimited
import app.channel.ChannelPolicy
import app.device.AppLog
import app.device.EnvironmentChecker
import app.pkginfo.ProcessNameReader
import app.util.text.StringAppender
import com.owh.r.StringDecoder as StringCodec
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Subclasses must supply channelName, which selects the channel restriction applied when providers
 * are loaded, and may override the attach and process hooks.
 */
abstract class ActionDialog(val application: Application) : StartupInitializer(application) {

    /**
     * Null until attachToContext assigns the tracker wrapping the activity counter.
     */
    var ioProcessed: ConditionCheck? = null

    open fun initializeModules() {
        StringCodec.decode(byteArrayOf(), 132)
        val currentProcessName = ProcessNameReader.currentProcessName()
        // onProcessInit below runs only when this is false, so it always receives false.
        val isSeparateProcess = ProcessNameReader.isSeparateProcess(currentProcessName)

        // Errors RxJava cannot deliver to a subscriber go to ErrorConsumer instead of the default
        // global handling.
        RxJavaPlugins.setErrorHandler(ErrorConsumer())

        StringCodec.decode(byteArrayOf(), 143)
        val metaDataReader = MetaDataReader.instance
        // Evaluated once and passed unchanged to every provider in the loop.
        val checkPassed = EnvironmentChecker.check(application)
        // Null when attachToContext found no class names, failed before building a list, or has
        // not stored one yet; the loop is then skipped.
        val providers = metaDataReader.providers
        if (providers != null) {
            for (provider in providers) {
                val tag = StringDecoder.decode(byteArrayOf(), 202)
                val builder = StringBuilder()
                StringAppender.append(byteArrayOf(), 252, builder, checkPassed)
                AppLog.log(
                    tag,
                    builder.append(StringCodec.decode(byteArrayOf(), 229)).append(provider).toString()
                )
                provider.onAppForeground(application, checkPassed)
            }
        }
        if (!isSeparateProcess) {
            StringCodec.decode(byteArrayOf(), 139)
            onProcessInit(currentProcessName, isSeparateProcess)
        }
    }

    open fun onBeforeAttach() {}

    open fun onAfterAttach() {}

    /**
     * Steps run in a fixed order: the hooks, then lifecycle registration, the component and the
     * holder, and finally provider loading. Provider loading happens only when context is
     * non-null.
     */
    open fun attachToContext(context: Context?) {
        StringDecoder.decode(byteArrayOf(), 139)
        onBeforeAttach()
        StringCodec.decode(byteArrayOf(), 128)
        onAfterAttach()

        StringCodec.decode(byteArrayOf(), 27)
        val activityCounter = ActivityCounter()
        application.registerActivityLifecycleCallbacks(activityCounter)
        val tracker = ActivityCounterTracker(activityCounter)
        this.ioProcessed = tracker

        val appComponent = AppComponentImpl.Builder().applicationBindingFrame(
            BindingFrameCallback(
                this, tracker
            )
        ).build()
        // Double-checked locking keeps the first component stored; a component built by a later
        // call is not kept.
        if (!ApplicationHolder.isInitialized) {
            synchronized(ApplicationHolder) {
                if (!ApplicationHolder.isInitialized) {
                    ApplicationHolder.component = appComponent
                }
            }
        }
        app.store2.AppContextHolder.application = application
        // A null context stops here, so metaDataReader.providers keeps whatever value it had
        // before.
        if (context == null) return

        StringCodec.decode(byteArrayOf(), 114)
        val metaDataReader = MetaDataReader.instance
        val channel = channelName

        // Instantiates the provider classes named in the metadata, skipping those
        // restricted for this channel, and sorts the rest with PriorityComparator.
        var candidates: ArrayList<PriorityProvider>? = null
        // Yields null when no class names are found, or a sorted list otherwise. If an exception
        // escapes, it yields the partial unsorted list, or null when the failure came before the
        // list existed.
        val loaded: List<PriorityProvider>? = try {
            val classNames = metaDataReader.readProviderClassNames(context)
            if (classNames == null) {
                AppLog.log(
                    StringDecoder.decode(byteArrayOf(), 16),
                    StringCodec.decode(byteArrayOf(), 79)
                )
                null
            } else {
                val list = ArrayList<PriorityProvider>()
                candidates = list
                for (className in classNames) {
                    // This instance serves only to test for ChannelLimited. A class that is
                    // missing, lacks a no-arg constructor or fails to construct yields null and is
                    // not treated as restricted.
                    val limited: ChannelLimited? = try {
                        val clazz = Class.forName(className)
                        if (ChannelLimited::class.java.isAssignableFrom(clazz)) {
                            clazz.getDeclaredConstructor().newInstance() as? ChannelLimited
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // Skipped only when both conditions hold. For example, a ChannelLimited
                    // provider is dropped when ChannelPolicy restricts this channel but is kept
                    // otherwise.
                    if (limited != null && ChannelPolicy.isRestricted(context, channel)) {
                        AppLog.log(
                            StringCodec.decode(byteArrayOf(), 117),
                            StringCodec.decode(byteArrayOf(), 213) + className
                        )
                        continue
                    }
                    // A separate instance is created here. Classes that are not PriorityProvider,
                    // or that fail to instantiate, give null and are skipped.
                    val provider: PriorityProvider? = try {
                        val clazz = Class.forName(className)
                        if (PriorityProvider::class.java.isAssignableFrom(clazz)) {
                            clazz.getDeclaredConstructor().newInstance() as? PriorityProvider
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (provider == null) {
                        continue
                    }
                    list.add(provider)
                }
                // sortedWith returns a new list, so candidates still refers to the unsorted one.
                if (list.isNotEmpty()) list.sortedWith(PriorityComparator<PriorityProvider>()) else list
            }
        } catch (e: Exception) {
            e.printStackTrace()
            candidates
        }
        // Replaces any earlier list, including with null.
        metaDataReader.providers = loaded

        val checkPassed = EnvironmentChecker.check(application)
        val providers = metaDataReader.providers
        if (providers != null) {
            for (provider in providers) {
                val tag = StringDecoder.decode(byteArrayOf(), 163)
                val builder = StringBuilder()
                StringAppender.append(byteArrayOf(), 200, builder, checkPassed)
                AppLog.log(
                    tag,
                    builder.append(StringCodec.decode(byteArrayOf(), 117)).append(provider).toString()
                )
                provider.onAppCreateWithContext(application, context, checkPassed)
            }
        }
    }

    open fun onProcessInit(processName: String, isSeparateProcess: Boolean) {}

    abstract val channelName: String


    /**
     * activeCount counts activities created minus those destroyed, while activityCount counts
     * resumed minus paused. With two activities created and one resumed, the counts are
     * activeCount 2 and activityCount 1.
     */
    class ActivityCounter : Application.ActivityLifecycleCallbacks {
        var activityCount = 0

        var activeCount = 0

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?){
            activeCount++
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Reaches zero once every created activity has been destroyed.
            activeCount--

            if (activeCount == 0) System.currentTimeMillis()
        }

        override fun onActivityResumed(activity: Activity) {
            activityCount++
        }

        override fun onActivityPaused(activity: Activity) {
            activityCount--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }
    }

    /**
     * Exposes the counter as a ConditionCheck; the same instance goes to ioProcessed and the
     * binding frame.
     */
    class ActivityCounterTracker(activityCounter: ActivityCounter) :
        ConditionCheck
}
