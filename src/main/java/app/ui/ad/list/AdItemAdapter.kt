/*
 * A list adapter that creates holders for the ad_item layout. onCreateViewHolder inflates the row,
 * and AdItemViewHolder exposes the media container, title, action button, logo and mark widgets
 * from its typed AdItemBinding. The row layout is the same one that AdCompactView binds.
 */
package app.ui.ad.list

import android.client.res.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.media.model2.ResultConsumer
import app.ads.model.TypedEvent
import app.session.state.SessionRequest
import app.main.ui.ad.databinding.AdItemBinding

class AdItemAdapter(@JvmField val bindingSource: ResultConsumer<TypedEvent<SessionRequest>>) :
    BaseItemAdapter() {

    /**
     * Being an inner class, each holder keeps a reference to its adapter. The binding type must
     * match the inflated ad_item layout.
     */
    inner class AdItemViewHolder(view: View) : BaseItemAdapter.BindingViewHolder<AdItemBinding>(view) {
        override val container: ViewGroup? get() {
            return this.binding.mediaContainer
        }

        override val titleView: TextView? get() {
            return this.binding.title
        }

        fun getActionButtonView(): TextView? {
            return this.binding.actionButton
        }

        fun getLogoView(): ImageView? {
            return this.binding.logo
        }

        fun getMarkView(): View? {
            return this.binding.mark
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView adds rows itself, so group only
        // supplies layout params.
        val root = inflater.inflate(R.layout.ad_item, group, false)
        return AdItemViewHolder(root)
    }
}
