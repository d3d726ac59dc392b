/*
 * Describes the drawer entry of type 202. It shares its drawable with FeedbackMenuItem2 and
 * otherwise follows the same tag-or-default name, fragment stream and report pattern.
 */
package app.drawer.items

import android.rfvacoy.attvwjuz.R
import androidx.fragment.app.Fragment
import app.route.fragment.FragmentObservable
import app.tabs.model.TabItem
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable

class SignUpMenuItem : TabItem(){

    /**
     * A null or empty tag falls back to the decoded default name.
     */
    override fun getEventName() =
            if (!tag.isNullOrEmpty()) tag!! else StringDecoder.decode(byteArrayOf(), 198)

    override fun getPosition() = R.drawable.qf4

    override fun getType(): Int = 202

    override fun fragmentStream(): Observable<Fragment> = FragmentObservable(StringDecoder.decode(byteArrayOf(), 221))

    override fun track() {
        ReportSender.getInstance().send(StringDecoder.decode(byteArrayOf(), 203));
    }

    override fun createFragment() = null
}
