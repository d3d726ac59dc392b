package app.camera.ui.binder

import android.torch.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.reward.item.list.RewardItem
import app.sdk.video.core.base.api.ImageLoader
import app.ui.base3.BaseBindingAdapter
import app.ui.binding3.TileViewBinding

/** A tile of the picker grid: the item's icon and title; a tap goes to [onItemClickListener]. */
class RewardItemBinder : BaseBindingAdapter<RewardItem>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        TileHolder(layoutInflater.inflate(R.layout.f4c, parent, false))

    inner class TileHolder(view: View) : BindingViewHolder(view) {
        init {
            view.setOnClickListener { v ->
                val pos = layoutPosition
                onItemClickListener?.onItemClick(v, pos, adapter.items[pos])
            }
        }

        override fun bindData(data: Any?) {
            val item = data as RewardItem
            val tile = binding as TileViewBinding
            ImageLoader.load(tile.icon, item.imageUrl)
            tile.title.text = item.getTypeLabel()
        }
    }
}
