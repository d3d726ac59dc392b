/*
 * A list adapter whose rows come from the ad_secondary_item layout. Its holder, typed with the
 * ActionSwitchMap binding, exposes only the media container, unlike AdItemAdapter, which also
 * exposes title, action button, logo and mark views.
 */
package app.ui.ad.list

import android.client.res.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.media.model2.ResultConsumer
import app.ads.model.TypedEvent
import app.session.state.SessionRequest
import app.main.ui.ad.databinding.ActionSwitchMap

class AdSecondaryItemAdapter(@JvmField val bindingSource: ResultConsumer<TypedEvent<SessionRequest>>) :
    BaseItemAdapter() {

    /**
     * As an inner class, each holder references its adapter. The binding type has to correspond to
     * ad_secondary_item.
     */
    inner class AdSecondaryViewHolder(view: View) : BaseItemAdapter.BindingViewHolder<ActionSwitchMap>(view) {
        override val container: ViewGroup? get() {
            return this.binding.mediaContainer
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // The row is not attached here, because the RecyclerView adds it to group.
        val root = inflater.inflate(R.layout.ad_secondary_item, group, false)
        return AdSecondaryViewHolder(root)
    }
}
