/*
 * Abstract base for a tab: subclasses supply its fragment, type, position, event name and fragment
 * stream, while the base keeps a cached fragment and tag, is enabled by default and can report an
 * analytics event.
 */
package app.tabs.model

import analytics.platform.AnalyticsPlatform
import androidx.fragment.app.Fragment
import com.owh.r.StringDecoder
import com.owh.r.StringDecoder as TextDecoder
import core.util.StringUtils
import io.reactivex.rxjava3.core.Observable

abstract class TabItem {

    abstract fun createFragment(): Fragment?

    abstract fun getType(): Int

    open fun isEnabled(): Boolean {
        return true
    }
    abstract fun getPosition(): Int
    abstract fun fragmentStream(): Observable<Fragment>

    @JvmField
    var fragment: Fragment? = null

    @JvmField
    var tag = ""

    abstract fun getEventName(): String

    // Reports an analytics event carrying this tab's event name
    open fun track() {
        val eventName = getEventName()
        // The map comes from StringUtils seeded with the event name, then the name is stored again
        // under its own key before logging.
        val eventMap = StringUtils.createMap(byteArrayOf(), 155, eventName)
        eventMap[StringDecoder.decode(byteArrayOf(), 140)] = eventName

        StringUtils.logEvent(AnalyticsPlatform.DEFAULT, TextDecoder.decode(byteArrayOf(), 64), eventMap)
    }
}
