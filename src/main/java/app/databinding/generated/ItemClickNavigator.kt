/*
 * Opens a routed screen for a tapped list item. The data must be a RecycledItem or the cast
 * throws. It goes into a Bundle as a Parcelable with the host's category, and that Bundle is
 * attached under its own key to the Router path before navigating.
 */
package app.databinding.generated

import android.os.Bundle
import android.view.View
import app.recycle.model.RecycledItem
import app.ui.base2.ItemBinder
import lib.navigation.core.api.launcher.Router
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class ItemClickNavigator(val host: BrowseFragment) : ItemBinder.OnItemClickListener {
    override fun onItemClick(
        view: View,
        position: Int,
        data: Any

    ) {
        val item = data as RecycledItem
        val bundle = Bundle()
        bundle.putParcelable(StringDecoder.decode(byteArrayOf(), 167), item)
        bundle.putString(
            StringDecoder.decode(byteArrayOf(), 195), host.category
        )

        Router.getInstance().build(TextDecoder.decode(byteArrayOf(), 22))
            .withBundle(
                StringDecoder.decode(byteArrayOf(), 136), bundle
            )
            .navigation()
    }
}
