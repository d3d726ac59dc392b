/*
 * Describes the shop drawer tab with type 700 and a drawable resource as its position. Its
 * fragment comes from an observable built on a decoded key, and each track call sends one decoded
 * string to the report sender.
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

class ShopTab : TabItem() {

    override fun getType(): Int = 700

    override fun getPosition(): Int = R.drawable.djc

    override fun createFragment(): Fragment? = null

    override fun fragmentStream(): Observable<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 81))
    }

    override fun track() {
        StringCipher.decode(byteArrayOf(), 235).run {
            ReportSender.getInstance().send(this)
        }
    }

    override fun getEventName(): String {
        // Uses the tag when present, else a decoded name.
        return if (tag.isNullOrEmpty()) StringCipher.decode(byteArrayOf(), 242) else tag
    }
}
