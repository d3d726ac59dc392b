/*
 * Describes a drawer entry of type 102 whose screen comes from a FragmentObservable and whose
 * selection is reported through the ReportSender singleton.
 */
package app.drawer.items

import android.rfvacoy.attvwjuz.R
import androidx.fragment.app.Fragment
import app.route.fragment.FragmentObservable
import app.tabs.model.TabItem
import com.example.obf.internal.store.cache.headers.ReportSender
import app.core.text.codec.impl.TextDecoder
import io.reactivex.rxjava3.core.Observable

class FeedbackMenuItem2 : TabItem(){

    /**
     * Returns the tag when it is non-null and non-empty, so the tag!! assertion cannot throw; any
     * other tag falls back to a decoded default name.
     */
    override fun getEventName(): String {
        return if (!tag.isNullOrEmpty()) tag!! else TextDecoder.decode(byteArrayOf(), 126)
    }

    override fun getPosition(): Int = R.drawable.qf4
    override fun getType(): Int = 102

    override fun fragmentStream(): Observable<Fragment> = FragmentObservable(TextDecoder.decode(byteArrayOf(), 27))

    override fun track(){
        ReportSender.getInstance().send(TextDecoder.decode(byteArrayOf(), 223))
    }

    override fun createFragment() = null

}
