/*
 * Builds the fragment for each pager tab through the router and sets up the pager host with fixed
 * padding and no animation. For each tab, the tab state becomes a model, which is logged, indexed
 * and reported in two events before the router builds the fragment from it. Several strings are
 * byte arrays decoded in place just before they are read.
 */
package app.config.strings

import androidx.fragment.app.Fragment
import app.binding.generated.EventForwarder
import com.owh.r.StringDecoder as ByteDecoder
import com.owh.r.StringDecoder as TextDecoder
import app.fragment.pager.PagerHost
import app.fragment.pager.TabState
import app.fragment.strings.BaseFragment
import app.init.callback.store.PrefStore
import lib.navigation.core.api.launcher.Router
import app.ui.base.DisplayUtil
import com.owh.r.StringDecoder

/**
 * [BaseFragment] that creates its tab fragments through the router.
 */
class FragmentNavigator : BaseFragment() {

    /**
     * Every side gets the status bar height, not just the top.
     */
    override fun configure(pagerHost: PagerHost) {
        pagerHost.animated = false
        pagerHost.setPadding(
            DisplayUtil.getStatusBarHeight(),
            DisplayUtil.getStatusBarHeight(),
            DisplayUtil.getStatusBarHeight(),
            DisplayUtil.getStatusBarHeight()
        )
    }

    override fun createFragment(tabState: TabState): Fragment? {
        val model = tabState.toModel()
        // Encoded text, decoded in place by ByteDecoder
        val logSuffix = byteArrayOf(101, 0, 119, 37, 64, 36, 116, 21, 118, 29, 92, 56, 107, 31, 102, 10, 111, 85)
        ByteDecoder.decode(logSuffix, 43)
        PrefStore.openDefaultStore().logWarn(
            StringDecoder.decode(byteArrayOf(), 105) + model.signature + String(logSuffix, Charsets.UTF_8) + ']'
        )
        // Runs before the events and routing, so both see the indexed model.
        model.buildIndex()

        val router = Router.instance()
        // Used as the key for the serialized model.
        val logTag = PagerHost.logTag
        val eventName = byteArrayOf(116, 43, 91, 52, 68, 49, 65, 30, 109, 25, 120, 10, 126)
        ByteDecoder.decode(eventName, 54)
        EventForwarder.sendEvent(String(eventName, Charsets.UTF_8),
            model.toSignatureMap())
        val secondEventName = byteArrayOf(103, 56, 72, 39, 87, 34, 82, 13, 126, 10, 107, 25, 109, 8, 108)
        ByteDecoder.decode(secondEventName, 37)
        EventForwarder.sendEvent(String(secondEventName, Charsets.UTF_8),
            model.toSignatureMap())
        // A null or non-Fragment result throws, so this method never returns null.
        return router.build(StringDecoder.decode(byteArrayOf(), 43))
            .withSerializable(logTag, model)
            .withBoolean(
                TextDecoder.decode(byteArrayOf(), 57),
                tabState.kind.hasCache()
            )
            .navigation() as? Fragment
            ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 42))
    }
}
