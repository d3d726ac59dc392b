/*
 * Describes the drawer entry of type 50001, which pairs a drawable icon with a FragmentObservable
 * built from a decoded key and sends a decoded report each time track runs.
 */
package app.drawer.items

import android.rfvacoy.attvwjuz.R
import androidx.fragment.app.Fragment
import app.route.fragment.FragmentObservable
import app.tabs.model.TabItem
import com.example.obf.internal.store.cache.headers.ReportSender
import app.core.text.codec.impl.TextDecoder
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable

class HelpMenuItem : TabItem() {
    /**
     * A non-empty tag overrides the decoded default event name.
     */
    override fun getEventName(): String {
        return if (!tag.isNullOrEmpty()) tag!! else StringDecoder.decode(byteArrayOf(), 113)
    }

    override fun track() {
        ReportSender.getInstance().send(TextDecoder.decode(byteArrayOf(), 199))
    }

    override fun getPosition(): Int = R.drawable.e18

    override fun getType(): Int = 50001

    /**
     * Returns null instead of building a fragment, so fragmentStream is this class's only fragment
     * source.
     */
    override fun createFragment() = null

    override fun fragmentStream(): Observable<Fragment> = FragmentObservable(TextDecoder.decode(byteArrayOf(), 78))

}
