/*
 * Asks the AdLoader singleton to load the named page's ad into the fragment's binding container,
 * bound to its view lifecycle.
 */
package app.navigation.fragment

import kotlinx.coroutines.delay
import app.ads.loader.AdLoader
import app.ads.holder.ParentContainer
import app.ad.views.BannerHolder
import app.navigation.fragment.TextReportWriter as AdCallback

internal suspend fun CacheFragment.loadOverlay(pageName: String) {
    val container = binding.container
    AdLoader.getInstance().loadAdInto(pageName, container, viewLifecycleOwner, BannerHolder(), callback = AdCallback(this))
    // Callers resume only after this one-second pause.
    delay(1000)
}
