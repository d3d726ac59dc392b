/*
 * Adapter for text-style ad rows. It inflates its own layout and maps all five optional views of
 * BaseItemAdapter's holder to the generated binding.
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
import app.databinding3.bindings.TextItemBinding
import app.media.model2.ResultConsumer
import app.session.state.SessionRequest

class TextItemAdapter(val consumer: ResultConsumer<TypedEvent<SessionRequest>>): BaseItemAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.kyx, group, false)
        return TextItemHolder(view)
    }

    /**
     * Unlike ImageItemHolder, this holder also overrides subtitleView, so the base views list can
     * hold up to five views in the order container, title, subtitle, icon, divider.
     */
    inner class TextItemHolder(view: View) : BaseItemAdapter.BindingViewHolder<TextItemBinding>(view)
    {
        override val container: ViewGroup?
            get() = binding.container
        override val titleView: TextView?
            get() = binding.title
        override val subtitleView: TextView?
            get() = binding.subtitle
        override val iconView: ImageView?
            get() = binding.icon
        override val dividerView: View?
            get() = binding.divider
    }
}
