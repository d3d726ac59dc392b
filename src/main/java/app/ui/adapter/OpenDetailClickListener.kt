/*
 * Click handler for a detail row that shows a toast with a decoded message, but only while the row
 * still has an adapter position.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.await.ContextToastUtil
import com.owh.r.StringDecoder

class OpenDetailClickListener(val holder: DetailItemAdapter.DetailViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {

        val position = holder.adapterPosition

        // adapterPosition is NO_POSITION once the holder is detached from its data, so such clicks
        // do nothing.
        if (position != RecyclerView.NO_POSITION) {

            val context = holder.itemView.context

            if (context != null) {

                ContextToastUtil.showToast(context, StringDecoder.decode(byteArrayOf(), 249))

            }

        }

    }

}
