/*
 * Describes the feed drawer tab: type 40003, a drawable as its position, and no fragment built
 * directly. The fragment is delivered by an observable keyed by a decoded string, and tracking
 * sends a decoded event to the report sender.
 */
package app.drawer.items

import android.rfvacoy.attvwjuz.R
import androidx.fragment.app.Fragment
import com.example.obf.internal.store.cache.headers.ReportSender
import app.route.fragment.FragmentObservable
import app.tabs.model.TabItem
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable

class FeedTab : TabItem() {

    override fun getType(): Int = 40003

    override fun getPosition(): Int = R.drawable.onu

    override fun createFragment(): Fragment? = null

    override fun fragmentStream(): Observable<Fragment> {
        return FragmentObservable(StringCipher.decode(byteArrayOf(), 251))
    }

    override fun track() {
        StringCipher.decode(byteArrayOf(), 75).run {
            ReportSender.getInstance().send(this)
        }
    }

    override fun getEventName(): String {
        // Falls back to a decoded name when tag is null or empty.
        return if (tag.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), 206) else tag
    }
}
