/*
 * Binds ScaledRatio items into item_ratio through the holder's view binding. It sets the key text,
 * then the ratio text prefixed by a decoded string.
 */
package app.ui.adapter3

import android.recorder.app.R
import app.ui.provider.ProviderBase as AdapterHost
import app.ui.binding.BindingViewHolder
import app.ui.binding3.SimpleItemHolder
import app.model.records.ScaledRatio
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.owh.r.StringDecoder

class TextItemAdapter : AdapterHost(R.layout.item_ratio) {

    override fun bindItem(holder: BaseViewHolder, item: Any) {
        val adapterHolder = holder as BindingViewHolder<*>
        // Items of any other type throw ClassCastException here.
        val attr = item as ScaledRatio
        (adapterHolder.binding as SimpleItemHolder?)?.apply {
            keyText.text = attr.key
            // String concatenation turns the ratio into text with toString.
            ratioText.text = StringDecoder.decode(byteArrayOf(), 52) + attr.ratio
        }
    }
}
