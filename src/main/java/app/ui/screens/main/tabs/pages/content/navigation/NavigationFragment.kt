/*
 * Builds the page fragment for a pager tab, but only when that tab's ad is already loaded.
 * createFragment derives an ad key from the tab's kind and checks whether that ad is loaded. It
 * then looks up the ad's registered descriptor and logs a page event. Finally it returns either
 * null or a CacheFragment built from the tab's model.
 */
package app.ui.screens.main.tabs.pages.content.navigation

import androidx.fragment.app.Fragment
import com.owh.r.StringDecoder
import app.session.event.EventCategory
import app.ads.loader.AdLoader
import app.ads.loader.EventHub
import app.fragment.strings.BaseFragment
import app.fragment.pager.PagerHost
import app.fragment.pager.TabState
import app.callback2.Translations
import com.owh.r.StringDecoder as KeyDecoder
import app.util.common.analytics.StringAppender
import app.fragment.state.StartupTask as ReportSender
import app.navigation.fragment.CacheFragment

class NavigationFragment : BaseFragment() {

    /**
     * Fixes the host as a non-scrolling, non-animated, expanded pager.
     */
    override fun configure(o: PagerHost) {
        o.scrollable = false
        o.animated = false
        o.expanded = true
    }

    override fun createFragment(o: TabState): Fragment? {
        val extra = o.toModel()
        val adKey = Translations.translate(o.kind.code())

        val adLoader = AdLoader.Companion
        // This one flag decides both the logged load state and whether a fragment is returned.
        val isAdLoaded = adLoader.getInstance().isAdLoaded(adKey)

        val signature = extra.signature

        val descriptor = EventHub.getInstance().findItem(adKey)
        // Falls back to defaults when no descriptor or no type is registered
        val adType = if (descriptor == null) {
            StringDecoder.decode(byteArrayOf(), 185)
        } else {
            descriptor.type ?: KeyDecoder.decode(byteArrayOf(), 204)
        }

        val loadState = if (isAdLoaded) {
            StringDecoder.decode(byteArrayOf(), 5)
        } else {
            StringDecoder.decode(byteArrayOf(), 185)
        }

        val source = StringDecoder.decode(byteArrayOf(), 3)

        // The same source value seeds the parameter map and is also stored under its own key.
        val pairs = StringAppender.paramsOf(byteArrayOf(), 16, source)
        pairs.put(KeyDecoder.decode(byteArrayOf(), 175), adKey)
        pairs.put(KeyDecoder.decode(byteArrayOf(), 194), signature)
        pairs.put(StringDecoder.decode(byteArrayOf(), 140), adType)
        pairs.put(StringDecoder.decode(byteArrayOf(), 97), loadState)
        pairs.put(KeyDecoder.decode(byteArrayOf(), 46), source)

        val eventName = KeyDecoder.decode(byteArrayOf(), 199)
        StringAppender.logEvent(EventCategory.PAGE, eventName, pairs)

        // On the unloaded path the result of hasCachedAds is discarded, and the caller receives
        // null instead of a page.
        if (!isAdLoaded) {
            adLoader.getInstance().hasCachedAds(adKey)
            return null
        }

        // The index is built only on the loaded path, before the model is handed to the new
        // fragment.
        extra.buildIndex()

        return CacheFragment.Companion.newInstance(adKey, extra, ReportSender(o))
    }
}
