/*
 * Handles a list-item click by building a VideoFragment for the clicked row's originalPath and
 * passing it the activity's fragment manager and a decoded string.
 */
package app.databinding.generated

import android.view.View
import app.ui.animdialog.VideoFragment
import app.recycle.model.RecycledItem
import app.ui.base2.ItemBinder
import com.norrofen.main.GalleryViewerActivity
import com.owh.r.StringDecoder

class ItemClickListener(private val activity: GalleryViewerActivity) : ItemBinder.OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any) {
        // The row is looked up by position in activity.items, not from item; a null originalPath
        // makes the !! throw.
        VideoFragment(activity.items[position].originalPath!!).observeResult(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 47))
    }
}
