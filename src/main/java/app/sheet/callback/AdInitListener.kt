/*
 * Receives an address from an RxJava stream and logs it with the fragment's view lookup. A null
 * address shows the first-run dialog, whose callback reports or rerenders the fragment.
 */
package app.sheet.callback

import android.client.main.R
import android.view.View
import app.lottie.ui.FirstRunDialogHelper
import app.logging.Logger
import app.geo.model.address.GeoAddress
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

internal class AdInitListener(private val fragment: BaseListFragment) : Consumer<GeoAddress> {
    override fun accept(geoAddress: GeoAddress) {
        // The view is null before creation or after destruction, so null is logged then.
        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 254) + fragment.view?.findViewById<View>(R.id.wsn))
        if (geoAddress == null) {
            FirstRunDialogHelper.instance.showIfFirstRun(fragment.childFragmentManager) { fragment.reportActionOrRerender() }
        }
    }
}
