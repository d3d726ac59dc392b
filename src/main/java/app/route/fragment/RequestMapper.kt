/*
 * Map step that casts the upstream item to TabConfig.SdkInfo and builds a FragmentHost from the
 * router's loader and a StringTriple of sdkAppId, sdkType and promoteId. Any failure is rethrown
 * as a RuntimeException with the cause attached, and Rx delivers it as onError.
 */
package app.route.fragment

import app.model.StringTriple
import app.router.fragment.factory.FragmentFactoryProvider
import app.router.fragment.factory.FragmentHost
import app.ad.config.TabConfig
import com.owh.r.StringDecoder as StringCipher
import io.reactivex.rxjava3.functions.Function

class RequestMapper(val gateway: FragmentFactoryProvider, val router: FragmentRouter) : Function<Any, FragmentHost> {
    override fun apply(t: Any): FragmentHost {
        val request = t as TabConfig.SdkInfo
        return try {
            gateway.createFragmentHost(router.loader, StringTriple(request.sdkAppId, request.sdkType, request.promoteId))
        } catch (e: Throwable) {
            throw RuntimeException(StringCipher.decode(byteArrayOf(), 94), e)
        }
    }
}
