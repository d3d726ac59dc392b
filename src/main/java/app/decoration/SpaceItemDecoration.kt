package app.decoration

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the items of a list by the size of [drawable], which it draws in the gaps. */
class SpaceItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    var drawable: Drawable? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return outRect.setEmpty()
        outRect.set(0, 0, d.intrinsicWidth, d.intrinsicHeight)
    }
}
