/*
 * Binds a native ad into a parent group by reading view ids from the ad info's extras and building
 * an AdViewBinder from them. It then registers the parent and its clickable views on the native ad
 * twice, once directly and once with the binder.
 */
package app.binder.handler

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.media.model2.ResultCallback
import app.ads.model.AdInfo
import app.ad.view.AdViewBinder
import app.ad.view.NativeAdData
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class LayoutBinder(val presenter: AdInfo, val nativeAd: NativeAdData) : ResultCallback<ViewGroup?, List<View?>?> {
    override fun accept(parent: ViewGroup?, views: List<View?>?) {
        // Both casts throw if the callback passes null.
        val parentGroup = parent as ViewGroup
        val clickableViews = views as List<View>
        presenter.getExtra(TextDecoder.decode(byteArrayOf(), 141))
        
        // An extra that is missing or is not an Int gives id 0.
        val titleId = presenter.getExtra(TextDecoder.decode(byteArrayOf(), 189)) as? Int ?: 0
        val btnId = presenter.getExtra(TextDecoder.decode(byteArrayOf(), 207)) as? Int ?: 0
        val logoId = presenter.getExtra(StringDecoder.decode(byteArrayOf(), 199)) as? Int ?: 0
        val mediaId = presenter.getExtra(StringDecoder.decode(byteArrayOf(), 217)) as? Int ?: 0
        val descId = presenter.getExtra(TextDecoder.decode(byteArrayOf(), 53)) as? Int ?: 0
        val footerId = presenter.getExtra(TextDecoder.decode(byteArrayOf(), 197)) as? Int ?: 0
        
        // The value read as logoId sets iconId, and footerId sets logoId.
        val viewBinder = AdViewBinder.Builder(parentGroup).also {
            it.titleId = titleId
            it.buttonId = btnId
            it.iconId = logoId
            it.descId = descId
            it.logoId = footerId
            it.mediaViewId = mediaId
        }.build()
        
        // A size of -1 by -1 is MATCH_PARENT in both dimensions.
        nativeAd.registerView(parentGroup, clickableViews, FrameLayout.LayoutParams(-1, -1))
        nativeAd.registerViewBinder(viewBinder, clickableViews, FrameLayout.LayoutParams(-1, -1))
    }
}
