/*
 * Binds RecordInfo items into a RecyclerView list, each row inflated from one layout and showing
 * an image that Glide loads from the item's subtitle. The base adapter calls onCreateViewHolder to
 * build rows and then bindData on the holder. The holder reads the display density on every bind
 * to size the rounded corners.
 */
package app.main.scan.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import android.rfvacoy.attvwjuz.R
import app.binding.mapper2.AppGlobals
import app.ui.base3.BaseBindingAdapter
import app.media.model.RecordInfo
import app.ui.binding2.SheetViews
import app.protect.runtime.resources.ResourceAccess
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class ConfirmAdapter : BaseBindingAdapter<RecordInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.whh, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(data: Any?) {
            val item = data as RecordInfo
            // corner radius of 8dp in pixels
            val resources = AppGlobals.provider.context().resources
            // Multiplying the density by 8, adding 0.5 and truncating with toInt rounds to the
            // nearest pixel; at density 2.75 this gives 22.5, so the radius is 22.
            val radius = (ResourceAccess.displayMetrics(byteArrayOf(), 87, resources).density * 8.0f + 0.5f).toInt()
            // CenterCrop is listed before RoundedCorners, so the corners are cut from the already
            // cropped bitmap.
            val options = RequestOptions().transforms(CenterCrop(), RoundedCorners(radius))
            Glide.with((binding as SheetViews).image)
                .asBitmap()
                .apply(options)
                .load(item.subtitle)
                .thumbnail(0.5f)
                .into((binding as SheetViews).image)
        }
    }
}
