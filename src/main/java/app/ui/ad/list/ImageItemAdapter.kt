/*
 * Adapter for image-style ad rows. It inflates its own layout, maps container, title, icon and
 * divider to the generated binding, and takes its binding behaviour from BaseItemAdapter.
 */
package app.ui.ad.list

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.model.TypedEvent
import app.databinding3.bindings.ImageItemBinding
import app.media.model2.ResultConsumer
import app.session.state.SessionRequest

class ImageItemAdapter(val consumer: ResultConsumer<TypedEvent<SessionRequest>>): BaseItemAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cvf, group, false)
        return ImageItemHolder(view)
    }

    /**
     * subtitleView keeps its null default, so the base views list for this row holds at most four
     * views: container, title, icon, divider.
     */
    inner class ImageItemHolder(view: View) : BaseItemAdapter.BindingViewHolder<ImageItemBinding>(view)
    {
        override val container: ViewGroup?
            get() = binding.container
        override val titleView: TextView?
            get() = binding.title
        override val iconView: ImageView?
            get() = binding.icon
        override val dividerView: View?
            get() = binding.divider
    }
}
