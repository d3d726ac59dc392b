/*
 * Describes the drawer entry of type 1702. Besides the usual event name and icon, it records two
 * boolean flags in PrefsStore: one when its fragment stream is requested and one when it is
 * tracked.
 */
package app.drawer.items

import android.rfvacoy.attvwjuz.R
import androidx.fragment.app.Fragment
import app.cache.data.PrefsStore
import app.route.fragment.FragmentObservable
import app.tabs.model.TabItem
import com.example.obf.internal.store.cache.headers.ReportSender
import app.core.text.codec.impl.TextDecoder
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable

class RateMenuItem2 : TabItem() {

    override fun getType(): Int {
        return 1702
    }

    override fun getEventName() =
            if (!tag.isNullOrEmpty()) tag!! else StringDecoder.decode(byteArrayOf(), 81)

    override fun getPosition() = R.drawable.dm8

    override fun fragmentStream(): Observable<Fragment> {
        // Writes true on every call, so repeated openings leave the flag unchanged; the write
        // happens before the FragmentObservable is created.
        PrefsStore.putBoolean(StringDecoder.decode(byteArrayOf(), 175),
                true)
        return FragmentObservable(TextDecoder.decode(byteArrayOf(), 26))
    }

    override fun track() {
        // The flag is stored before the report is sent, so it is already set if sending throws.
        PrefsStore.putBoolean(StringDecoder.decode(byteArrayOf(), 152),
                true)
        ReportSender.getInstance().send(StringDecoder.decode(byteArrayOf(), 58))
    }

    override fun createFragment() = null
}
