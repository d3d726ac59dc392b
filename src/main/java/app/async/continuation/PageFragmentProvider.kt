package app.async.continuation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.fragment.strings.BaseFragment
import app.fragment.pager.PagerHost
import app.fragment.pager.TabState
import app.config.model2.AnimationParams
import app.ad.config.ExtraParams
import com.owh.r.StringDecoder as KeyDecoder
import app.async.continuation.ActivityFinisher as EnhancedAdapter

/**
 * Supplies the pager's tab fragments, each carrying the tab's parameters in its arguments.
 */
class PageFragmentProvider : BaseFragment() {

    override fun configure(host: PagerHost) {
        // Scrolling and animation are turned off and the host is expanded each time the host is
        // configured.
        host.scrollable = false; host.animated = false; host.expanded = true
    }

    /**
     * Each call builds a fresh AnimationParams and Bundle, so no state is shared between tabs.
     */
    override fun createFragment(tab: TabState): Fragment {
        val factoryParams: ExtraParams = tab.toModel()
        val bundle = Bundle()
        val prefData = AnimationParams(100, tab.kind.toValue(), tab.title, tab.subtitle).apply {
            setPrefix(factoryParams.primary)
            data = factoryParams.toSignatureMap()
            setSuffix(factoryParams.signature)
            // Indices 2, 4, 1 and 3 feed type, code, name and color, so reordering them swaps
            // these fields.
            type = factoryParams.getValueAt(2)
            code = factoryParams.getValueAt(4)
            name = factoryParams.getValueAt(1)
            color = factoryParams.getValueAt(3)
            go = tab.selected
        }
        // This runs only after every field has been read from factoryParams.
        factoryParams.buildIndex()
        // The parameters travel to the fragment as its arguments bundle
        bundle.putParcelable(KeyDecoder.decode(byteArrayOf(), 206), prefData)
        return EnhancedAdapter().apply {
            arguments = bundle
            // Every fragment created here gets the same shared ValueConsumer instance.
            indexListener = ValueConsumer.INSTANCE
        }
    }
}
