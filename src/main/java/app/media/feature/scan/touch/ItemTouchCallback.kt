package app.media.feature.scan.touch

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ItemAdapter
import java.util.LinkedList
import kotlin.math.abs

/**
 * Swipe handling of a card stack: the top card of [items] (the list [adapter] shows) can be swiped left, right
 * or up; a swiped card leaves the list and goes to [listener].
 */
class ItemTouchCallback<T>(
    private val adapter: ItemAdapter,
    private val items: LinkedList<T>,
) : ItemTouchHelper.Callback() {

    var listener: ItemActionListener<T>? = null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        if (position !in items.indices) return
        val data = items.removeAt(position)
        adapter.notifyItemRemoved(position)
        listener?.onBind(viewHolder, data, direction)
        if (items.isEmpty()) {
            listener?.onClear()
        }
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || recyclerView.width == 0) return
        val ratio = (dX / (recyclerView.width * getSwipeThreshold(viewHolder))).coerceIn(-1f, 1f)
        val direction = when {
            ratio > 0 -> ItemTouchHelper.RIGHT
            ratio < 0 -> ItemTouchHelper.LEFT
            dY < 0 -> ItemTouchHelper.UP
            else -> 0
        }
        viewHolder.itemView.rotation = ratio * MAX_ROTATION
        listener?.onSwipe(viewHolder, if (direction == ItemTouchHelper.UP) abs(dY) / recyclerView.height else ratio, direction)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.rotation = 0f
    }

    companion object {
        private const val MAX_ROTATION = 15f
    }
}
