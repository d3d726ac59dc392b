/*
 * Binds LedgerEntry rows into item_ledger_entry through the view binding held by a
 * BindingViewHolder. Each row gets an icon looked up by name, the name, and the amount prefixed by
 * a decoded string. selectedPosition marks the row whose root is hidden.
 */
package app.ui.adapter3

import android.recorder.app.R
import android.view.View
import app.ui.provider.ProviderBase as AdapterHost
import app.ui.binding.BindingViewHolder
import com.owh.r.StringDecoder as TextDecoder
import app.ui.binding3.ItemViewHolder
import app.model.records.LedgerEntry
import app.audio.util.RecordRepository
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectableItemAdapter : AdapterHost(R.layout.item_ledger_entry) {

    /**
     * The default of -1 matches no adapter position, so no row is hidden until a caller sets it.
     */
    @JvmField
    var selectedPosition = -1

    override fun bindItem(holder: BaseViewHolder, item: Any) {
        val adapterHolder = holder as BindingViewHolder<*>
        val receiptItem = item as LedgerEntry
        (adapterHolder.binding as ItemViewHolder?)?.apply {
            // Names missing from iconByName leave the current icon unchanged.
            RecordRepository.iconByName[receiptItem.name]?.let { icon.setImageResource(it) }
            nameText.text = receiptItem.name
            amountText.text = TextDecoder.decode(byteArrayOf(), 245) + receiptItem.amount

            if (adapterHolder.getAdapterPosition() == selectedPosition) {
                root.visibility = View.GONE
            }
        }
    }
}
