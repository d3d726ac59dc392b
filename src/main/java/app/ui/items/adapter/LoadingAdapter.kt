/*
 * Shows a KeyedPredicate as a row with its key as the label and either an icon or a progress bar,
 * chosen by its revision. onCreateViewHolder inflates the row and the holder looks up its three
 * views once, so binding only sets text and visibility.
 */
package app.ui.items.adapter

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.InflatingDelegate
import app.appinfo.model.KeyedPredicate

class LoadingAdapter : InflatingDelegate() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts throw ClassCastException if the delegate receives another holder or data
        // type.
        holder as LoadingViewHolder
        data as KeyedPredicate

        holder.label.text = data.key
        // The status decides whether the icon or the progress bar is shown
        when (data.revision) {
            2 -> {
                holder.icon.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
            }
            // Only revision 3 shows the icon. Revision 2 and every other value, such as 0, show
            // the progress bar.
            3 -> {
                holder.icon.visibility = View.VISIBLE
                holder.progressBar.visibility = View.GONE
            }
            else -> {
                holder.icon.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        LoadingViewHolder(inflater.inflate(R.layout.o0, parent, false))

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The !! throws if the inflated layout lacks this id.
        val label: TextView = itemView.findViewById(R.id.q0_)!!
        val icon: ImageView = itemView.findViewById(R.id.o_z)!!
        val progressBar: ProgressBar = itemView.findViewById(R.id.mh4)!!
    }
}
