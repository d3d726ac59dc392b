/*
 * Runs a swipe-to-dismiss card gesture for a RecyclerView through ItemTouchHelper. Cards can be
 * swiped up, left or right but never reordered. While a card is dragged, onChildDraw moves, tilts
 * and shrinks it based on the vertical distance. After a swipe passes the threshold, onSwiped
 * resets the view's transform and calls onSwipeDone, then onPositionSwiped.
 */
package ui.swipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ProgressListener(val onPositionSwiped : (Int) -> Unit, val onSwipeDone : () -> Unit) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = makeFlag(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.UP) or
            makeFlag(
                ItemTouchHelper.ACTION_STATE_SWIPE,
                ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            )

    /**
     * Returning 0 keeps the list from auto-scrolling while a card is held past its edge.
     */
    override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ): Int {
        return 0
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val dragDistance = abs(dY)

        val translationX = dX
        val translationY = dY
        // Tilt depends only on vertical distance and never goes negative: 240 px up or down gives
        // 10 degrees.
        val rotation = (dragDistance / 24)

        val currentDis = dragDistance
        // Card shrinks as it is dragged further vertically
        val scale = (1000 - currentDis) / 1000

        viewHolder.itemView.let {
            it.translationX = translationX
            it.translationY = translationY
            it.rotation = rotation
            // Scale falls linearly, so 200 px gives 0.8. Past 500 px it stops updating and the
            // card keeps its last scale, near 0.5.
            if (dragDistance < 500f) {
                it.scaleX = scale
                it.scaleY = scale
            }

        }
    }

    /**
     * A card counts as swiped once it has moved 20% of its size.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = 0.2f

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The transform is reset because this holder's view may be reused for another item.
        viewHolder.itemView.also {
            it.rotation = 0f
            it.scaleX = 1f
            it.scaleY = 1f
            it.translationX = 0f
            it.translationY = 0f

            onSwipeDone()
            onPositionSwiped(viewHolder.adapterPosition)


        }


    }
}
