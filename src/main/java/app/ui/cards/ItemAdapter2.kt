/*
 * Binds RecordInfo items to cards inflated from one layout: each card loads the item's subtitle as
 * its image and shows an indicator only when the item's url equals a decoded marker. A click on a
 * card passes the item at the holder's layout position to the adapter's onItemClickListener.
 */
package app.ui.cards

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.model.RecordInfo
import app.permission.rx.ViewClicks
import app.ui.base3.BaseBindingAdapter
import app.ui.binding2.ItemBinding
import app.image.loader.BlurFactory
import com.owh.r.StringDecoder

class ItemAdapter2 : BaseBindingAdapter<RecordInfo>() {

    inner class ViewHolder(containView: View) : BindingViewHolder(containView) {
        init {
            ViewClicks.clicks(containView) { v: View ->
                val index = this.layoutPosition
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(v, index, adapter.items[index] as RecordInfo)
                }
            }
        }

        override fun bindData(bean: Any?) {
            // Both casts throw ClassCastException if the bean is not a RecordInfo or the binding
            // is not an ItemBinding.
            val titleBean = bean as RecordInfo
            val itemBinding = binding as ItemBinding
            BlurFactory.with(itemBinding.image).crossFade().load(titleBean.subtitle).thumbnail(0.33f).build().into(itemBinding.image)

            // The indicator is shown only when releaseNum matches the marker value
            if (titleBean.url == StringDecoder.decode(byteArrayOf(), 173)) {
                itemBinding.indicator.visibility = View.VISIBLE
            } else {
                itemBinding.indicator.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.afm, parent, false)
        return ViewHolder(view)
    }
}
