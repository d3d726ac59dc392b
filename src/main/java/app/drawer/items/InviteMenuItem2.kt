/*
 * Describes the drawer entry of type 100. It follows the same tag-or-default event name, drawable
 * icon, fragment stream and report pattern as the other drawer items.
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

class InviteMenuItem2 : TabItem() {

    /**
     * The tag!! assertion holds because isNullOrEmpty returns false only for a non-null tag.
     */
    override fun getEventName() =
            if (!tag.isNullOrEmpty()) tag!! else TextDecoder.decode(byteArrayOf(), 199)

    override fun getPosition() = R.drawable.hrb

    override fun getType() = 100

    override fun fragmentStream(): Observable<Fragment> = FragmentObservable(TextDecoder.decode(byteArrayOf(), 61))

    override fun track() {
        ReportSender.getInstance().send(StringDecoder.decode(byteArrayOf(), 132));
    }

    override fun createFragment() = null

}
