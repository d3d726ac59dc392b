/*
 * Builds the download dialog's view. Depending on a stored preference, it either closes at once or
 * does three things: reports an event, wires the dismiss and close controls, and shows the cached
 * download size. The click handlers read onDismiss and onCancel only when clicked, so the
 * callbacks can be set at any time before a click; a null callback just skips that step.
 */
package app.ui.dialog3

import android.client.res.R
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.result.BaseDialogFragment2
import app.cache.data.PrefsStore
import app.ui.base.DisplayUtil
import app.pkginfo.FileUtil2
import app.media.feature.binding.DownloadDialogBinding
import app.settings2.SettingsReader
import com.example.obf.internal.store.cache.headers.ReportSender
import app.permission.rx.ViewClicks
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class DownloadDialogFragment : BaseDialogFragment2() {

    override val layoutId: Int get() = DisplayUtil.supportFragmentWidth()

    /**
     * A fully transparent color, so only the bound layout shows.
     */
    override val background: Drawable
        get() = ColorDrawable(0x00000000)

    override val dialogTheme: Int get() = DisplayUtil.supportHeightWidth()

    lateinit var binding: DownloadDialogBinding

    var onDismiss: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun createBinding(inf: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        binding = DownloadDialogBinding.inflate(inf, parent, false)
        val s = SettingsReader.INSTANCE
        val t = PrefsStore
        val str = t.getString4(TextDecoder.decode(byteArrayOf(), 185))
        // A matching stored flag closes the dialog right away and clears the flag.
        if (str == TextDecoder.decode(byteArrayOf(), 55)) {
            dismissAllowingStateLoss()
            t.delete(StringDecoder.decode(byteArrayOf(), 106))
        } else {
            val g = ReportSender.get()
            g.send(StringDecoder.decode(byteArrayOf(), 47))
            // Handlers are wired only on this branch; on the early-dismiss path the controls stay
            // unbound.
            ViewClicks.onClick(binding.dismissButton, DismissOnClick(this))
            ViewClicks.onClick(binding.closeImage, CancelOnClick(this))

            val size = s.getCachedValue()
            // A size of zero or below hides the size text instead of showing an empty value.
            if (size > 0) {
                binding.sizeText.visibility = View.VISIBLE
                val num = FileUtil2
                // The short number and the unit string are joined and filled into the
                // download_size_format resource.
                binding.sizeText.text =
                    getString(R.string.download_size_format, (num.formatShortSize(size) + num.formatSizeUnit(size)))
            } else {
                binding.sizeText.visibility = View.GONE
            }
        }
        // The binding is returned on both branches, even after the dialog was dismissed.
        return binding
    }
}
