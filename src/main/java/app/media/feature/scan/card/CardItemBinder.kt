package app.media.feature.scan.card

import android.content.Context
import android.rfvacoy.res.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterHost
import app.media.model.RecordInfo
import com.bumptech.glide.Glide

/** Shows a media item as a swipeable card (layout item_media_card): its picture, a tick and a cover for the swipe. */
class CardItemBinder : AdapterHost<RecordInfo, CardItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder =
        ViewHolder(Binding(LayoutInflater.from(context).inflate(R.layout.item_media_card, parent, false)))

    override fun onBindViewHolder(holder: ViewHolder, item: RecordInfo) {
        holder.binding.cardLayout.alpha = 1f
        holder.binding.tick.alpha = 0f
        holder.binding.cover.alpha = 0f
        Glide.with(holder.binding.image).load(item.url).into(holder.binding.image)
    }

    /** The views of one card. */
    class Binding(val root: View) {
        val cardLayout: FrameLayout = root.findViewById<FrameLayout>(R.id.cardLayout)!!
        val image: ImageView = root.findViewById<ImageView>(R.id.cardImage)!!
        val tick: ImageView = root.findViewById<ImageView>(R.id.tick)!!
        val cover: View = root.findViewById<View>(R.id.cover)!!
    }

    class ViewHolder(val binding: Binding) : RecyclerView.ViewHolder(binding.root)
}
