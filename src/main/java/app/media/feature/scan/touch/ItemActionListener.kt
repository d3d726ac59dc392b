package app.media.feature.scan.touch

import androidx.recyclerview.widget.RecyclerView

/** Callbacks of a swipeable card stack ([ItemTouchCallback]). */
interface ItemActionListener<T> {

    /** The card showing [data] was swiped away in [direction] (an ItemTouchHelper direction). */
    fun onBind(holder: RecyclerView.ViewHolder?, data: T, direction: Int)

    /** The top card is being dragged: [dx] is its share of the swipe distance, -1..1. */
    fun onSwipe(holder: RecyclerView.ViewHolder?, dx: Float, direction: Int)

    /** The last card was swiped away. */
    fun onClear()
}
