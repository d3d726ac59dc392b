package app.databinding.generated

import android.view.View
import app.media.model.RecordInfo
import app.ui.base2.ItemBinder
import com.melberen.text.DetailFragment

/** A card of the record screen's grid was picked: closes the grid and, for a record, shows its page. */
class ItemSelectHandler(val host: DetailFragment) : ItemBinder.OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any) {
        host.gridFragment?.takeIf { it.isAdded }?.dismiss()
        if (item is RecordInfo) host.selectRecord(item)
    }
}
