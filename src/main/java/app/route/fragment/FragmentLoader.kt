/*
 * Produces an Observable of Fragment for a tab's SDK entry, choosing a route from the
 * constructor's SdkInfo and the message config read from RemoteConfig. Only a config flagged
 * isSdkTypeOther can reach a real fragment, through the nested RouteLoader. Every other path
 * returns Observable.error with an IllegalStateException. RouteLoader gets a RouterFragmentService
 * from the navigation Router, launches it with the config's identifiers, then streams fragments
 * bound to the caller's LifecycleOwner.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.ad.config.ConfigDump
import app.ad.config.NewsAdConfig
import app.ad.config.TabConfig
import app.binding.generated.CacheManager
import app.binding.generated.SharedStore
import app.config8.RemoteConfig
import app.logging.Logger
import app.router.fragment.service.RouterFragmentService
import lib.navigation.core.api.launcher.Router
import app.binding.mapper2.AppGlobals.ApplicationHolder
import com.owh.r.StringDecoder as Constants
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable

/**
 * Holds one tab entry and its flags for a single load. addToStack later decides whether
 * RouteLoader maps the stream, and isDirect appears only in errorObservable's message.
 */
class FragmentLoader(
        val info: TabConfig.SdkInfo?,
        val owner: LifecycleOwner,
        val addToStack: Boolean,
        val isDirect: Boolean,
        @Suppress("unused") val replace: Boolean = false,
        @Suppress("unused") val reuse: Boolean = false
) {

    fun loadFragment(): Observable<Fragment> {
        val localInfo = info
        // An entry that is present but has no type is rejected first, before the remote config is
        // read.
        if (localInfo != null && localInfo.type.isNullOrEmpty()
                && localInfo.type != Constants.decode(byteArrayOf(), 32)) {
            app.logging.Logger.logDebug(StringDecoder.decode(byteArrayOf(), 1) + localInfo.type + "")
            // The message bytes are XOR-chained; undo the chain from the end, then unmask the first byte.
            val bytes = byteArrayOf()
            var index = bytes.size - 1
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (52 xor bytes[0].toInt()).toByte()
            return Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
        }

        val context = ApplicationHolder.getApplication()
        SharedStore.isSupported(context)

        // Remote config takes precedence over the SdkInfo: a non-empty SDK type there decides the
        // outcome even when the entry carries an sdkCode.
        val config: NewsAdConfig? = currentInfo()
        if (config != null && !config.getSdkType().isNullOrEmpty()) {
            val observable: Observable<Fragment>
            // isSdkTypeOther is tested first, so a config flagged both ways is routed rather than
            // rejected; addToStack is passed on as RouteLoader's shouldMap.
            if (config.isSdkTypeOther) {
                observable = RouteLoader(owner, ConfigDump(config), addToStack).buildObservable()
            } else if (config.isSdkTypeDefault) {
                observable = errorObservable(config, addToStack)
            } else {
                observable = errorObservable(config, addToStack)
            }
            return observable
        }

        // Reached when there is no remote config or it has no SDK type. An entry with an sdkCode
        // or the matching type gets a fresh NewsAdConfig with its SDK type set, which still ends
        // in errorObservable.
        if (localInfo != null
                && (!localInfo.sdkCode.isNullOrEmpty() || localInfo.type == StringDecoder.decode(byteArrayOf(), 104))) {
            Logger.instance.logVerboseMessage(Constants.decode(byteArrayOf(), 66))
            val defaultConfig = NewsAdConfig()
            defaultConfig.setSdkType(Constants.decode(byteArrayOf(), 249))
            return errorObservable(defaultConfig, addToStack)
        }

        // The config's SDK type is appended to the message and prints as null when currentInfo
        // returned null.
        return Observable.error(IllegalStateException(Constants.decode(byteArrayOf(), 0) + config?.getSdkType() + "]"))
    }

    /**
     * The message is built from this loader's isDirect flag rather than from either argument, so
     * it ends in true or false.
     */
    fun errorObservable(config: NewsAdConfig?, direct: Boolean): Observable<Fragment> {
        return Observable.error<Fragment>(IllegalStateException(StringDecoder.decode(byteArrayOf(), 106) + isDirect))
    }

    class RouteLoader(val owner: LifecycleOwner,
                      val request: ConfigDump,
                      val shouldMap: Boolean) {

        fun buildObservable(): Observable<Fragment> {
            app.logging.Logger.getOrCreateLogger(Constants.decode(byteArrayOf(), 138))
                    .verboseFormatArgs("", Constants.decode(byteArrayOf(), 6) + request)
            // navigation() can return any object, so the type check below guards the use of it as
            // a RouterFragmentService.
            val service = Router.getInstance().build(Constants.decode(byteArrayOf(), 37)).navigation()
            if (service !is RouterFragmentService) {
                return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 180)))
            } else {
                val context = ApplicationHolder.getApplication()
                // Null fields from the config become empty strings, so the service receives
                // non-null identifiers.
                service.launchFragment(context,
                        request.info.getCode() ?: "",
                        request.info.getAppKey() ?: "",
                        request.info.getAppId() ?: "",
                        CacheManager.hasMarker())

                val stream = service.createStream(
                        request.info.getListMsg() ?: "",
                        request.info.getS1() ?: "",
                        request.info.getT1() ?: "",
                        request.info.getVideoBack() ?: "",
                        request.info.getVideoBase() ?: "",
                        request.info.getRelatedMsg() ?: ""
                )
                // Binds the stream to the caller's LifecycleOwner before any fragments are
                // observed.
                stream.attachLifecycle(owner)

                var observable: Observable<Fragment> = stream.observeFragments()
                // With shouldMap false the raw stream is returned. Otherwise each item passes
                // through a FragmentMapper built on the same service.
                if (shouldMap) {
                    @Suppress("UNCHECKED_CAST")
                    observable = observable.map(FragmentMapper(service)) as Observable<Fragment>
                }
                return observable
            }
        }
    }

    /**
     * Returns null when RemoteConfig has no config, which sends loadFragment on to its fallback
     * checks.
     */
    fun currentInfo(): NewsAdConfig? {
        return RemoteConfig.getConfig()?.getMsgConfig()
    }
}
