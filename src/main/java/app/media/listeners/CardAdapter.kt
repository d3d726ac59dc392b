/*
 * Recycler adapter for ParcelableModel cards that passes the owning ClearCacheFragment to every
 * CardHolder it creates, so holders can read its selected items.
 */
package app.media.listeners

import android.view.View
import app.navigation.model.ParcelableModel
import app.ui.adapter2.BaseAdapter
import app.ui.holder.BaseViewHolder2

class CardAdapter(
    layout: Int,
    @JvmField val fragment: ClearCacheFragment
) : BaseAdapter<ParcelableModel>(layout) {
    override fun onCreateHolder(v: View): BaseViewHolder2<ParcelableModel> {
        return CardHolder(
            v, fragment
        )
    }
}
