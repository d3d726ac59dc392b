/*
 * Builds an ItemViewHolder for each row view of the given layout. The holder fills an ItemBinding
 * from one SpeechItem: the title comes from its text, and its type decides whether the summary or
 * the detail view is shown.
 */
package app.ui.list.adapter

import android.view.View
import app.databinding.item.ItemBinding
import app.ui.adapter2.BaseAdapter
import app.ui.holder.BaseViewHolder2
import app.ui.holder.BindingViewHolder
import app.weather.speech.SpeechItem

class SpeechItemAdapter(layoutId: Int) : BaseAdapter<SpeechItem>(
    layoutId
    ) {

    override fun onCreateHolder(view: View): BaseViewHolder2<SpeechItem> {
        return ItemViewHolder(view)
    }


    class ItemViewHolder(view: View) :
        BindingViewHolder(view) {
        /**
         * data must be a SpeechItem and mBinding an ItemBinding, or the casts throw
         * ClassCastException.
         */
        override fun bindingData(data: Any?) {
            val mBinding = mBinding as ItemBinding
            val item = data as SpeechItem
            mBinding.title.text = item.text
            // type 1 shows the summary, type 2 shows the detail text
            when (item.type) {
                1 -> {
                    mBinding.detail.visibility = View.GONE
                    mBinding.summary.visibility = View.VISIBLE
                }
                2 -> {
                    mBinding.detail.visibility = View.VISIBLE
                    // The detail view shows the utteranceId, not the text.
                    mBinding.detail.text = item.utteranceId
                    mBinding.summary.visibility = View.GONE
                }
            }
        }

    }

}
