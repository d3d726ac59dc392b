/*
 * Shows RewardItem entries as tiles in a RecyclerView. onCreateViewHolder inflates the tile layout
 * and wraps it in TileViewHolder, whose init attaches one click handler and whose bindData fills
 * the icon, title and background from the item. The item's type picks the background colour and
 * decides whether the title keeps the item's label or is replaced by a string resource. For type
 * 511 the icon also depends on TorchController.torchOn, read at bind time, so a change of that
 * flag shows only after the row is bound again.
 */
package app.ui.tile.adapter

import android.graphics.Color
import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.owh.r.StringDecoder

import app.context.AppContext
import app.home.torch.TorchController
import app.sdk.video.core.base.api.ImageLoader
import app.permission.rx.ViewClicks
import app.reward.item.list.RewardItem
import com.owh.r.StringDecoder as StringCipher
import app.ui.base3.BaseBindingAdapter
import app.ui.binding3.TileViewBinding

class ColorTileAdapter: BaseBindingAdapter<RewardItem>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself, while
        // passing parent still lets the parent's layout params apply to the inflated root.
        val view = layoutInflater.inflate(R.layout.f4c, parent, false)
        return TileViewHolder(view)
    }

    inner class TileViewHolder(view: View) : BindingViewHolder(view) {

        init {
            // The handler is set once per holder, but the listener and position are read at click
            // time, so a listener set later is still used and a recycled holder reports the row it
            // currently shows.
            ViewClicks.clicks(view){ v ->
                this@ColorTileAdapter.onItemClickListener?.let {
                    val pos = layoutPosition
                    // The item is looked up by layoutPosition in the adapter's item list and cast
                    // to RewardItem.
                    it.onItemClick(v, pos, this@ColorTileAdapter.adapter.items[pos] as RewardItem)
                }
            }
        }

        override fun bindData(data: Any?) {
            // Any data that is not a RewardItem throws ClassCastException here.
            val item = data as RewardItem
            // Icon and title are set for every type first, and the branches below only override
            // them.
            ImageLoader.load((binding as TileViewBinding).icon, item.imageUrl)
            (binding as TileViewBinding).title.setText(item.getTypeLabel())
            
            // Each branch hands Color.parseColor a string from decode, and parseColor throws
            // IllegalArgumentException if that string is not a colour it accepts. StringDecoder
            // and StringCipher are the same class under two import names.
            when(item.type) {
                101 -> {
                    (binding as TileViewBinding).title.setText(item.getTypeLabel())
                    (binding as TileViewBinding).background.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 98)))
                }
                102 -> {
                    (binding as TileViewBinding).title.setText(item.getTypeLabel())
                    (binding as TileViewBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 251)))
                }
                104 -> {
                    (binding as TileViewBinding).title.setText(item.getTypeLabel())
                    (binding as TileViewBinding).background.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 54)))
                }
                105 -> {
                    (binding as TileViewBinding).title.setText(item.getTypeLabel())
                    (binding as TileViewBinding).background.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 255)))
                }
                107 -> {
                    (binding as TileViewBinding).title.setText(item.getTypeLabel())
                    (binding as TileViewBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 185)))
                }
                108 -> {
                    (binding as TileViewBinding).title.setText(item.getTypeLabel())
                    (binding as TileViewBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 140)))
                }
                
                // Types 111 through 811 only change the background, so the title keeps the label
                // set above.
                111 -> {
                    (binding as TileViewBinding).background.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 79)))
                }
                211 -> {
                    (binding as TileViewBinding).background.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 6)))
                }
                311 -> {
                    (binding as TileViewBinding).background.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 1)))
                }
                411 -> {
                    (binding as TileViewBinding).background.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 138)))
                }
                511 -> {
                    (binding as TileViewBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 83)))
                    // The item's own image only while the torch is on, otherwise a fixed drawable
                    if (TorchController.torchOn) {
                        ImageLoader.load((binding as TileViewBinding).icon, item.imageUrl)
                    }else {
                        ImageLoader.load((binding as TileViewBinding).icon, R.drawable.ayo)
                    }
                }
                611 -> {
                    (binding as TileViewBinding).background.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 156)))
                }
                711 -> {
                    (binding as TileViewBinding).background.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 0)))
                }
                811 -> {
                    (binding as TileViewBinding).background.setBackgroundColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 243)))
                }
                else -> {
                    // Any type not listed, such as 103 or 106, gets the abr string as its title
                    // instead of its own label, read through the app context.
                    val string = AppContext.getContext().getString(R.string.abr)
                    (binding as TileViewBinding).title.setText(string)
                    (binding as TileViewBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 69)))
                }
            }
        }
    }
}
