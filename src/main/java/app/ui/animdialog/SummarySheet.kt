/*
 * Shows a confirmation sheet for a list of recycled items and reports the user's choice to a
 * listener. A caller first hands over the items and a mode string. When the sheet is built, the
 * mode picks which of two layouts is visible, and the first item's MIME type picks the unit and
 * item labels used in the titles and highlighted count messages. The confirm button calls onClose,
 * then delete, then dismisses. Close and cancel only dismiss. The companion's launch runs the same
 * confirm sequence on the main thread.
 */
package app.ui.animdialog

import android.application.resources.R
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.result.BaseDialogFragment2
import app.ui.drawable.RoundRectDrawable
import com.owh.r.StringDecoder as StringCipher
import app.common.util.text.StringUtils
import app.recycle.model.RecycledItem
import app.ui.binding2.SummarySheetBinding
import app.devicecheck.common.util.SpanHighlighter
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SummarySheet : BaseDialogFragment2() {

    private lateinit var binding: SummarySheetBinding
    private val items = mutableListOf<RecycledItem>()
    /**
     * Starts empty, so if updateItems is never called, neither visibility branch in createBinding
     * runs and both layouts keep their inflated visibility.
     */
    private var mode = ""
    /**
     * Internal so the companion's launch can reach it; while it is null, every listener call is
     * skipped.
     */
    internal var listener: Listener? = null

    interface Listener {
        fun onClose()
        fun delete()

        /**
         * The default only forwards to onClose; nothing in this class calls it.
         */
        fun onButtonClick() {
            onClose()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Must run before createBinding, which reads mode and items once; later calls do not refresh
     * views already built. Clearing first makes repeat calls replace the list instead of appending
     * to it.
     */
    fun updateItems(items: List<RecycledItem>, mode: String) {
        this.mode = mode
        this.items.clear()
        this.items.addAll(items)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = SummarySheetBinding.inflate(inflater, container, false)

        // Each mode constant shows one layout and hides the other; any other mode changes neither.
        if (mode == StringDecoder.decode(byteArrayOf(), 190)) {
            StringUtils.applyVisibility(byteArrayOf(), 240, binding.primaryLayout, View.VISIBLE)
            binding.secondaryLayout.visibility = View.GONE
        } else if (mode == StringDecoder.decode(byteArrayOf(), 203)) {
            StringUtils.applyVisibility(byteArrayOf(), 115, binding.secondaryLayout, View.VISIBLE)
            StringUtils.applyVisibility(byteArrayOf(), 160, binding.primaryLayout, View.GONE)
        }

        binding.closeButton.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }
        // onClose runs before delete, and the sheet is dismissed only after both.
        binding.confirmButton.setOnClickListener {
            listener?.onClose()
            listener?.delete()
            dismiss()
        }

        // With no items, titles and messages keep their inflated text.
        if (items.isNotEmpty()) {
            val itemCount = items.size
            // Only the first item decides the labels for the whole list; a null mimeType here
            // throws NullPointerException.
            val itemType = items[0].mimeType!!
            val groupLabel = if (itemType.startsWith(StringDecoder.decode(byteArrayOf(), 136))) {
                getString(R.string.count_unit_matched)
            } else {
                getString(R.string.count_unit_default)
            }
            val itemLabel = if (itemType.startsWith(StringCipher.decode(byteArrayOf(), 109))) {
                getString(R.string.item_label_matched)
            } else {
                getString(R.string.item_label_default)
            }

            binding.primaryTitle.text = getString(R.string.primary_title_format).format(itemLabel)
            binding.secondaryTitle.text = getString(R.string.secondary_title_format).format(itemLabel)

            // The same formatted count is inserted into the message and passed as the keyword, so
            // the highlighter can find and colour it in the text.
            val primaryText = getString(R.string.primary_message_format).format(StringUtils.formatCount(itemCount, groupLabel))
            val primarySpanned = SpanHighlighter.highlightKeywords(
                primaryText,
                arrayOf(StringUtils.formatCount(itemCount, groupLabel)),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 91))
            )

            val secondaryText = getString(R.string.secondary_message_format).format(StringUtils.formatCount(itemCount, groupLabel))
            val secondarySpanned = SpanHighlighter.highlightKeywords(
                secondaryText,
                arrayOf(StringUtils.formatCount(itemCount, groupLabel)),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 94))
            )

            binding.primaryMessage.text = primarySpanned
            binding.secondaryMessage.text = secondarySpanned
        }

        return binding
    }

    override fun createDrawable(): Drawable {
        return RoundRectDrawable(context, 0)
    }

    companion object {
        // Runs the sheet's confirm step from a background click: notifies the listener and closes, on the main thread.
        suspend fun launch(owner: SummarySheet) = withContext(Dispatchers.Main) {
            // Same order as the confirm button: onClose, delete, then dismiss.
            owner.listener?.onClose()
            owner.listener?.delete()
            owner.dismiss()
        }

        // Decoded at class load; the results are not used.
        init {
            StringCipher.decode(byteArrayOf(), 127)
            StringCipher.decode(byteArrayOf(), 161)
        }
    }
}
