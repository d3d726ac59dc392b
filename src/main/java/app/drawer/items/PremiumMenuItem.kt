/*
 * Describes the premium drawer entry, type 200, which is enabled only when remote configuration
 * allows it. Like the other drawer items, it exposes a FragmentObservable instead of a fragment
 * and reports one event on track.
 */
package app.drawer.items

import android.client.app.R
import androidx.fragment.app.Fragment
import app.config8.RemoteConfig
import com.owh.r.StringDecoder as TextDecoder
import app.route.fragment.FragmentObservable
import app.tabs.model.TabItem
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable

class PremiumMenuItem : TabItem() {
    override fun getType(): Int = 200

    override fun getEventName(): String = if (tag.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), 83) else tag

    override fun getPosition(): Int = R.drawable.ic_drawer_premium

    override fun fragmentStream(): Observable<Fragment> = FragmentObservable(StringDecoder.decode(byteArrayOf(), 178))

    override fun createFragment(): Fragment? = null

    override fun isEnabled(): Boolean {
        // A missing config or sub-config leaves cfg null and disables the entry; otherwise hasCsy
        // decides.
        val cfg = RemoteConfig.getConfig()?.getSubConfig()
        return cfg != null && cfg.hasCsy();
    }

    override fun track() {
        ReportSender.getInstance().send(TextDecoder.decode(byteArrayOf(), 102))
    }
}
