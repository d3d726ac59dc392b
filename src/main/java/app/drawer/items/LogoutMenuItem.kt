/*
 * Describes the logout drawer entry, type 701 with the logout icon. Its event name is the tag or a
 * decoded fallback, its screen stream is a FragmentObservable, and track reports once through
 * ReportSender.
 */
package app.drawer.items

import android.client.app.R
import androidx.fragment.app.Fragment
import com.owh.r.StringDecoder as TextDecoder
import app.route.fragment.FragmentObservable
import app.tabs.model.TabItem
import com.example.obf.internal.store.cache.headers.ReportSender
import io.reactivex.rxjava3.core.Observable

class LogoutMenuItem : TabItem() {
    override fun getType(): Int = 701

    override fun getEventName(): String = if (tag.isNullOrEmpty()) TextDecoder.decode(byteArrayOf(), 143) else tag

    /**
     * Returns a drawable resource id, not an index.
     */
    override fun getPosition(): Int = R.drawable.ic_drawer_logout

    override fun fragmentStream(): Observable<Fragment> = FragmentObservable(TextDecoder.decode(byteArrayOf(), 208))

    override fun createFragment(): Fragment? = null

    override fun track() {
        ReportSender.getInstance().send(TextDecoder.decode(byteArrayOf(), 235))
    }
}
