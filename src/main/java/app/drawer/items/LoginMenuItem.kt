/*
 * Describes an open drawer entry of type 4 whose availability depends on privacy consent and on
 * TabHelper finding a matching item, and which PremiumMenuItem2 extends. Selecting it sends a
 * report and opens a screen through a FragmentObservable.
 */
package app.drawer.items

import android.rfvacoy.attvwjuz.R
import androidx.fragment.app.Fragment
import app.binding.generated.AppInitializer
import app.binding.generated.SharedStore
import app.logging.Logger
import app.route.fragment.FragmentObservable
import app.tabs.TabHelper
import app.tabs.model.TabItem
import app.binding.mapper2.AppGlobals
import com.example.obf.internal.store.cache.headers.ReportSender
import app.core.text.codec.impl.TextDecoder
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable

open class LoginMenuItem : TabItem() {

    override fun getEventName() =
            if (!tag.isNullOrEmpty()) tag!! else TextDecoder.decode(byteArrayOf(), 90)

    override fun getPosition() = R.drawable.e6j

    override fun getType(): Int = 4

    /**
     * When AppInitializer reports that privacy is granted, the item logs a debug line and is
     * disabled. Otherwise the result of SharedStore.isSupported is not used, and the item is
     * enabled only when TabHelper.findItemByType returns a non-null item for the decoded key.
     */
    override fun isEnabled(): Boolean {
        return if (AppInitializer.isPrivacyGranted()) {
            Logger.getOrCreateLogger(TextDecoder.decode(
                    byteArrayOf(), 105)).
                    printer.debug("", StringDecoder.decode(byteArrayOf(), 62), null)
            false
        } else {
            SharedStore.isSupported(AppGlobals.component.getApplication())
            TabHelper.findItemByType(TextDecoder.decode(byteArrayOf(), 143)) != null
        }
    }

    override fun fragmentStream(): Observable<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 148))
    }

    override fun track() {
        ReportSender.getInstance().send(TextDecoder.decode(byteArrayOf(), 26));
    }

    override fun createFragment() = null

}
