/*
 * Handles a child click in a list item by opening a URL built from the decoded prefix and the
 * app's package name through DeepLinkLauncher. It then finishes the fragment's activity and
 * records a single preference entry.
 */
package app.media.listeners

import android.view.View
import app.adapter.delegate.ItemAdapter
import app.databinding6.DeepLinkLauncher
import app.ui.adapter.ItemChildClickListener
import app.storage.prefs.PrefsWriter
import com.owh.r.StringDecoder as ByteStringDecoder
import app.util.text.StringAppender as StringUtils
import com.owh.r.StringDecoder

class ClearCacheItemListener(private val fragment:HomeFragment): ItemChildClickListener {
    override fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {
        val URL = StringUtils.appendDecoded(
            byteArrayOf(), 44,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 136))
                .append(fragment.requireContext().packageName)
        )
        DeepLinkLauncher(ItemLaunchCallback).open(URL, null)
        // finish() only schedules the close, so the putSingle call below still runs in this click.
        fragment.requireActivity().finish()
        PrefsWriter.putSingle(ByteStringDecoder.decode(byteArrayOf(), 105))
    }

}
