package app.databinding.generated.ui.swipe

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Told when an item of a list is clicked: the list, the item's view and its position. */
interface RecyclerItemClickListener {
    fun onItemClick(recyclerView: RecyclerView?, view: View?, position: Int)
}
