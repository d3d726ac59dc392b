/*
 * Describes a drawer entry of type 802 with the feedback icon. Its screen is supplied as a
 * FragmentObservable stream rather than built directly, and track sends one decoded event through
 * ReportSender.
 */
package app.drawer.items

import android.client.app.R
import androidx.fragment.app.Fragment
import app.route.fragment.FragmentObservable
import app.tabs.model.TabItem
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable

class FeedbackMenuItem : TabItem() {
    override fun getType(): Int = 802

    /**
     * A null or empty tag yields the decoded default; any other tag is returned unchanged.
     */
    override fun getEventName(): String = if (tag.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), 239) else tag

    override fun getPosition(): Int = R.drawable.ic_drawer_feedback

    override fun fragmentStream(): Observable<Fragment> = FragmentObservable(StringDecoder.decode(byteArrayOf(), 48))

    override fun createFragment(): Fragment? = null

    override fun track() {
        ReportSender.getInstance().send(StringDecoder.decode(byteArrayOf(), 47))
    }
}
