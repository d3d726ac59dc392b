package unnamed

import android.view.View
import app.home.list.KeywordPickerFragment
import app.home.list.listener
import app.ui.adapter3.TitleValueProvider as KeywordsListAdapter
import app.model.records.IndexedLabel
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Click listener for an adapter's item views; [kind] selects which of the
 * adapter's listeners receives the click.
 */
class ItemClickListener(
    @JvmField val kind: Int,
    @JvmField val adapter: Any?,
    @JvmField val holder: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // item click: store the clicked keyword in the picker and bind it
            0 -> (holder as BaseViewHolder).adapterPosition.takeIf { it != -1 }?.also { position ->
                val that = adapter as KeywordsListAdapter
                that.listener?.also { listenerHolder ->
                    val picker = listenerHolder.listener
                    val initialPosition = KeywordPickerFragment.INITIAL_POSITION
                    val item = that.items[position] as IndexedLabel
                    picker.selectedKeyword = item.label
                    picker.bindKeyword(item)
                }
            }
            // forward the click to the adapter's click listener
            1 -> (holder as BaseViewHolder).adapterPosition.takeIf { it != -1 }?.also { position ->
                val that = adapter as KeywordsListAdapter
                that.itemClickListener?.onItemClick(that, view, position)
            }
            else -> throw NullPointerException()
        }
    }
}
