/*
 * Describes the share drawer entry, type 40006 with the share icon. A null or empty tag falls back
 * to a decoded event name, the screen is offered as a FragmentObservable, and track sends a single
 * decoded event.
 */
package app.drawer.items

import android.client.app.R
import androidx.fragment.app.Fragment
import com.owh.r.StringDecoder as TextDecoder
import app.route.fragment.FragmentObservable
import app.tabs.model.TabItem
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable

class ShareMenuItem : TabItem() {
    override fun getType(): Int = 40006

    /**
     * For example, the tag "promo" is returned as it is, while an empty or null tag gives the
     * decoded default.
     */
    override fun getEventName(): String = if (tag.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), 144) else tag

    override fun getPosition(): Int = R.drawable.ic_drawer_share

    override fun fragmentStream(): Observable<Fragment> = FragmentObservable(StringDecoder.decode(byteArrayOf(), 240))

    override fun createFragment(): Fragment? = null

    override fun track() {
        ReportSender.getInstance().send(TextDecoder.decode(byteArrayOf(), 31))
    }
}
