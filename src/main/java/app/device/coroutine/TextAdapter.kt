/*
 * Delegate that inflates layout yg0 for each row and shows a WorkItem's time in its TextView,
 * which the holder looks up once; binding casts both the holder and the data.
 */
package app.device.coroutine

import android.client.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.InflatingDelegate
import app.data.db.WorkItem

class TextAdapter : InflatingDelegate() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        (holder as TextViewHolder).textView.text = (data as WorkItem).time
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
       return TextViewHolder(inflater.inflate(R.layout.yg0, parent, false))
    }

    inner class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Throws if the layout lacks jxp.
         */
        val textView: TextView = itemView.findViewById(R.id.jxp)!!
    }
}
