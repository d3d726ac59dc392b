/*
 * Builds the Observable that yields a tab's SDK fragment. loadFragment checks that the request is
 * non-null and has the expected type. It then calls SharedStore.isSupported with the application
 * and looks up a FragmentFactoryProvider through the Router. The request then flows through the
 * activity's lifecycle transformer, through RequestMapper to a FragmentHost, and through
 * FragmentHost::getFragment.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import app.ui.base.ApplicationHolder
import app.ui.base.BaseActivity2
import app.logging.Logger
import lib.navigation.core.api.launcher.Router
import app.router.fragment.factory.FragmentFactoryProvider
import app.router.fragment.factory.FragmentHost
import app.binding.generated.SharedStore
import app.ad.config.TabConfig
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable

/**
 * 封装Fragment加载逻辑
 */
class FragmentRouter(val loader: BaseActivity2, val request: TabConfig.SdkInfo?) {

    fun loadFragment(): Observable<Fragment> {
        if (request == null) {
            Logger.logDebug(StringDecoder.decode(byteArrayOf(), 182))
            // Failed preconditions return an error Observable instead of throwing, so callers see
            // every failure through onError.
            return Observable.error(NullPointerException(decodeInline(byteArrayOf())))
        }
        if (request.type != StringDecoder.decode(byteArrayOf(), 47)) {
            Logger.logDebug(StringDecoder.decode(byteArrayOf(), 202) + request.type)
            return Observable.error(IllegalStateException(decodeInline(byteArrayOf())))
        }
        val store = SharedStore
        store.isSupported(ApplicationHolder.component.application)

        val gateway = Router.getInstance()
            .build(StringCipher.decode(byteArrayOf(), 167))
            .navigation() as? FragmentFactoryProvider
            ?: return Observable.error(IllegalStateException(StringCipher.decode(byteArrayOf(), 220)))

        // The lifecycle transformer sits ahead of both map steps, so host creation and fragment
        // lookup run downstream of it for the single emitted request.
        return Observable.just(request)
            .compose(loader.rxLifecycleLazy.value.transformer<Any>())
            .map(RequestMapper(gateway, this))
            .map(FragmentHost::getFragment)
    }

    // 从末尾向前逐字节异或还原内联字符串，首字节再与固定值异或
    private fun decodeInline(bytes: ByteArray): String {
        // The input must hold at least 30 bytes, and it is rewritten in place, so the same array
        // cannot be decoded twice.
        var i = 29
        while (true) {
            val prev = i - 1
            bytes[i] = (bytes[i].toInt() xor bytes[prev].toInt()).toByte()
            if (1 > prev) {
                bytes[0] = (bytes[0].toInt() xor 52).toByte()
                return String(bytes, Charsets.UTF_8)
            }
            i = prev
        }
    }

}
