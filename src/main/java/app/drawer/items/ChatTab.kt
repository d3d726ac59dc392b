/*
 * Describes one drawer tab with a fixed type code and a drawable resource as its position. Its
 * fragment arrives through an observable keyed by a decoded string, and track sends another
 * decoded string to the report sender. The tab is enabled only when remote config reports hasCcy.
 */
package app.drawer.items

import android.rfvacoy.attvwjuz.R
import androidx.fragment.app.Fragment
import app.config8.RemoteConfig
import com.example.obf.internal.store.cache.headers.ReportSender
import app.route.fragment.FragmentObservable
import app.tabs.model.TabItem
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable

class ChatTab : TabItem() {

    override fun getType(): Int = 201

    override fun getPosition(): Int = R.drawable.tdk

    override fun createFragment(): Fragment? = null

    override fun fragmentStream(): Observable<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 185))
    }

    override fun track() {
        StringCipher.decode(byteArrayOf(), 43).run {
            ReportSender.getInstance().send(this)
        }
    }

    override fun getEventName(): String {
        // A non-empty tag wins; otherwise a decoded default name is used.
        return if (tag.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), 182) else tag
    }

    override fun isEnabled(): Boolean {
        // Null at any step of the config chain yields false because of the == true comparison.
        return RemoteConfig.getConfig()?.getSubConfig()?.hasCcy() == true
    }
}
