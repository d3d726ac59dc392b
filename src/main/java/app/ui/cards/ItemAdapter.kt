/*
 * Binds RecycledItem entries into RecyclerView rows. onCreateViewHolder inflates one row layout
 * for each holder, and each holder's bindData loads the item's originalPath into the row's image
 * view. It shows a clickable overlay only when the item's mime type matches a decoded constant.
 */
package app.ui.cards

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.BlurFactory
import app.recycle.model.RecycledItem
import com.owh.r.StringDecoder
import app.ui.base3.BaseBindingAdapter
import app.ui.binding2.ItemViews

class ItemAdapter : BaseBindingAdapter<RecycledItem>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    val view = inflater.inflate(R.layout.u1x, parent, false)
    return ItemViewHolder(view)
  }

  inner class ItemViewHolder(itemView: View) : BindingViewHolder(itemView) {
    override fun bindData(item: Any?) {
      item as RecycledItem

      // Requests the image with a 0.33 thumbnail factor and binds the result into the same image
      // view.
      BlurFactory.with((binding as ItemViews).image).load(item.originalPath)
          .thumbnail(0.33f)
          .build().into((binding as ItemViews).image)

      if (item.mimeType == StringDecoder.decode(byteArrayOf(), 169)) {
        (binding as ItemViews).overlay.visibility = View.VISIBLE
        (binding as ItemViews).overlay.setOnClickListener(ItemClickListener(this@ItemAdapter, this))
      } else {
        (binding as ItemViews).overlay.visibility = View.GONE
      }

    }

  }
}
