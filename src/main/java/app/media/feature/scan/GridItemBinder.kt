package app.media.feature.scan

import android.content.Context
import android.rfvacoy.res.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterHost
import app.media.model.ItemState
import com.bumptech.glide.Glide
import com.torlevo.SelectionSheetActivity

/**
 * Shows a picked item in the bottom sheet's grid (layout [layoutId]): its picture and whether it stays picked.
 * A tap unpicks or picks it again and changes the screen's total size.
 */
class GridItemBinder(
    @LayoutRes private val layoutId: Int,
    private val activity: SelectionSheetActivity,
) : AdapterHost<ItemState, GridItemBinder.Holder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): Holder =
        Holder(LayoutInflater.from(context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, item: ItemState) {
        holder.check.isChecked = item.expanded
        Glide.with(holder.cover).load(item.owner.url).into(holder.cover)
        holder.itemView.setOnClickListener {
            item.expanded = !item.expanded
            holder.check.isChecked = item.expanded
            activity.viewModel.addTotalSize(if (item.expanded) item.owner.size else -item.owner.size)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById<ImageView>(R.id.mediaCover)!!
        val check: CheckBox = view.findViewById<CheckBox>(R.id.mediaCheck)!!
    }
}
