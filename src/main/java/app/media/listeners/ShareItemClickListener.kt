/*
 * Handles a child click in the home fragment's right-hand list. It turns the clicked slot's item
 * into JSON and builds a link from StringDecoder.decode pieces, the package name and that JSON. It
 * opens the link with DeepLinkLauncher, finishes the activity and writes one preference.
 */
package app.media.listeners

import android.view.View
import app.databinding6.DeepLinkLauncher
import app.ui.adapter.ItemChildClickListener
import app.navigation.model.ParcelableModel
import app.live.slot.PageSlot
import app.storage.prefs.PrefsWriter
import com.owh.r.StringDecoder as StringCodec
import app.adapter.delegate.ItemAdapter
import com.google.gson.Gson
import com.owh.r.StringDecoder

class ShareItemClickListener(@JvmField val fragment: HomeFragment) :
    ItemChildClickListener {

    override fun onItemChildClick(adapter: ItemAdapter, view: View, position: Int) {
        // position indexes fragment.rightAdapter.items, not the adapter passed in, and the cast
        // throws ClassCastException if that entry is not a PageSlot.
        val item =
            (fragment.rightAdapter.items.get(position) as PageSlot).item
        // The clicked item is serialized and appended to the link handed to the launcher
        val json = Gson().toJson(item, ParcelableModel::class.java)
        var link = StringCodec.decode(byteArrayOf(), 255)
        link += json
        // The finished link is a prefix, then the package name, then a second piece, then the
        // earlier piece with the JSON after it.
        link = StringDecoder.decode(byteArrayOf(), 40) +
            fragment.requireContext().packageName +
            StringDecoder.decode(byteArrayOf(), 83) +
            link

        DeepLinkLauncher {}
            .open(link, null)

        fragment.requireActivity().finish()

        // This write still runs after finish(), because finish() only schedules the activity's
        // teardown.
        PrefsWriter.putSingle(
            StringDecoder.decode(byteArrayOf(), 245)
        )
    }
}
