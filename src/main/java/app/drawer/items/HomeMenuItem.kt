/*
 * Describes the home drawer entry, type 3. Whether it is shown is decided at call time by
 * isEnabled, from the privacy state and from whether TabHelper already holds a matching tab. Its
 * fragment arrives through a FragmentObservable, and track reports one event.
 */
package app.drawer.items

import android.client.app.R
import androidx.fragment.app.Fragment
import app.binding.generated.AppInitializer
import app.binding.generated.SharedStore
import com.owh.r.StringDecoder as TextDecoder
import app.logging.Logger
import app.route.fragment.FragmentObservable
import app.tabs.TabHelper
import app.tabs.model.TabItem
import app.binding.mapper2.AppGlobals
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Observable

open class HomeMenuItem : TabItem() {
    override fun getType(): Int = 3

    override fun getEventName(): String = if (tag.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), 111) else tag

    override fun getPosition(): Int = R.drawable.ic_drawer_home

    override fun fragmentStream(): Observable<Fragment> = FragmentObservable(TextDecoder.decode(byteArrayOf(), 119))

    override fun createFragment(): Fragment? = null

    override fun isEnabled(): Boolean {
        // When privacy is granted, the method logs a debug line and returns false, so the entry is
        // disabled.
        val privacyGranted = AppInitializer.isPrivacyGranted()

        return if (privacyGranted) {
            Logger.getOrCreateLogger(TextDecoder.decode(byteArrayOf(), 114))
                .printer.debug("", StringDecoder.decode(byteArrayOf(), 49), null)
            false
        } else {
            SharedStore.isSupported(AppGlobals.component.getApplication())

            // Otherwise the entry is enabled only if TabHelper finds an item for the decoded type
            // key; a null lookup disables it.
            TabHelper.findItemByType(StringDecoder.decode(byteArrayOf(), 190)) != null
        }
    }

    override fun track() {
        ReportSender.getInstance().send(StringDecoder.decode(byteArrayOf(), 98))
    }
}
