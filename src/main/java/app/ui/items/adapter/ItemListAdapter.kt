/*
 * Shows AppInfo entries as RecyclerView rows: onCreateViewHolder inflates a row and keeps its icon
 * and title views in ItemViewHolder, and onBindViewHolder fills them with the item's file path and
 * icon.
 */
package app.ui.items.adapter

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.InflatingDelegate
import app.appinfo.model.AppInfo

class ItemListAdapter : InflatingDelegate() {

    /**
     * Both casts throw ClassCastException unless the holder came from onCreateViewHolder and the
     * item is an AppInfo.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, `object`: Any) {
        val viewHolder = holder as ItemViewHolder
        val item = `object` as AppInfo
        viewHolder.titleView.text = item.filePath
        viewHolder.iconView.setImageDrawable(item.icon)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // First, inflate the layout of the item
        val itemView = inflater.inflate(R.layout.e7w, parent, false)

        // Finally, create a ViewHolder
        return ItemViewHolder(itemView)
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are found once per holder and reused on every bind; a missing id throws here.
         */
        val iconView: ImageView = view.findViewById(R.id.v19)!!
        val titleView: TextView = view.findViewById(R.id.esm)!!
    }
}
