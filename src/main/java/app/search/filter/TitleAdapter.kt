/*
 * An adapter of String items that creates a TitleViewHolder over each item view. The layout id is
 * passed unchanged to BaseAdapter.
 */
package app.search.filter

import android.view.View
import app.ui.adapter2.BaseAdapter
import app.ui.holder.BaseViewHolder2
import app.ui.holder.BindingViewHolder
import ui.binding.ItemBinding

class TitleAdapter(layoutId: Int) : BaseAdapter<String>(layoutId) {
    override fun onCreateHolder(itemView: View): BaseViewHolder2<String> {
        return TitleViewHolder(itemView)
    }

    class TitleViewHolder(itemView: View) : BindingViewHolder(itemView) {
        /**
         * The casts throw when the binding is not an ItemBinding or the item is not a String. Null
         * values pass both casts.
         */
        override fun bindingData(data: Any?) {
            // Only checks the binding and item types; nothing is displayed.
            mBinding as ItemBinding?
            data as String?
        }
    }
}
