/*
 * Binds StringPair items into a plain title list. Each row is inflated from one layout and shows
 * only the pair's value in its title text view. No click handling is set up here.
 */
package app.ui.adapter4

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cache.parcel.StringPair
import app.ui.base3.BaseBindingAdapter
import app.ui.binding3.TitleItemBinding

class TitleAdapter : BaseBindingAdapter<StringPair>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.yv_, viewGroup, false)
        return TitleViewHolder(view)
    }

    inner class TitleViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(data: Any?) {
            // Both casts are unchecked, so an item that is not a StringPair, or a binding of
            // another type, throws ClassCastException.
            val item = data as StringPair
            val titleItemBinding = binding as TitleItemBinding
            titleItemBinding.titleText.text = item.value
        }
    }
}
