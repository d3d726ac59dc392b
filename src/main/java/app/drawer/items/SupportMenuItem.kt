/*
 * Describes the support drawer entry, type 302 with the support icon, built on the same pattern as
 * the other drawer items: the tag or a decoded fallback for the event name, a FragmentObservable
 * for the screen, and one report per track call.
 */
package app.drawer.items

import android.client.app.R
import androidx.fragment.app.Fragment
import app.route.fragment.FragmentObservable
import app.tabs.model.TabItem
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable

class SupportMenuItem : TabItem() {
    override fun getType(): Int = 302

    override fun getEventName(): String = if (tag.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), 51) else tag

    override fun getPosition(): Int = R.drawable.ic_drawer_support

    override fun fragmentStream(): Observable<Fragment> = FragmentObservable(StringDecoder.decode(byteArrayOf(), 84))

    override fun createFragment(): Fragment? = null

    override fun track() {
        ReportSender.getInstance().send(StringDecoder.decode(byteArrayOf(), 87))
    }
}
