/*
 * Drives a second list from horizontal scrolling of this one. A drag sets MANUAL mode, and only
 * then is dx summed in the shared counter until its size passes the threshold.
 */
package app.databinding.generated

import androidx.recyclerview.widget.RecyclerView
import com.melberen.text.DetailFragment
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class AutoScrollListener(
    val controller: DetailFragment,
    val scrolledDistance: Ref.IntRef,
    val threshold: Ref.FloatRef,
    val remainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // State 1 is SCROLL_STATE_DRAGGING, a touch drag by the user.
        if (newState == 1) {
            controller.scrollState = DetailFragment.ScrollMode.MANUAL
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val currentState = controller.scrollState
        if (currentState == DetailFragment.ScrollMode.MANUAL) {
            scrolledDistance.element += dx
            if (abs(scrolledDistance.element).toFloat() > threshold.element) {
                // Int divided by Float keeps the fraction: distance 10, threshold 4 and remainder
                // 0 give 2.5, so the other list moves 2 px and 0.5 carries to the next step.
                var pixelsToScroll = (scrolledDistance.element / threshold.element) + remainder.element
                val intChange = pixelsToScroll.toInt()
                remainder.element = pixelsToScroll - intChange

                // Eşlenen diğer listeyi orantılı kaydır
                val recyclerView = DetailFragment.recyclerOf(controller).recycler
                recyclerView.scrollBy(intChange, 0)
                scrolledDistance.element = 0
            }
        }
    }
}
