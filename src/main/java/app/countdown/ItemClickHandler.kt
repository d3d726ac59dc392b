/*
 * Handles an item click by casting the clicked data to a TypedSelection and recording an event
 * with the adapter's enabled value and the tag. It then re-tags the selection's payload and shows
 * it with a callback bound to the shared animation state.
 */
package app.countdown

import android.view.View
import androidx.fragment.app.Fragment
import app.animation.lottie.AnimationViewModel
import app.selection.model.TypedSelection
import app.ui.adapter4.ItemAdapter
import app.ui.base2.ItemBinder.OnItemClickListener
import com.owh.r.StringDecoder as TextDecoder

class ItemClickHandler(
    private val spec: ItemAdapter,
    private val tag: String,
    private val fragment: Fragment,
    private val state: AnimationViewModel
) : OnItemClickListener {

    override fun onItemClick(
        view: View,
        position: Int,
        data: Any
    ) {

        // A failed cast throws ClassCastException, so only TypedSelection items may reach this
        // listener.
        val selection =
            data as TypedSelection

        EventTracker.track(
            spec.enabled,
            tag
        )

        selection.payload.tag =
            TextDecoder.decode(
                byteArrayOf(),
                195
            )

        selection.payload.showWithCallback(
            fragment.requireContext(),
            BooleanSetter(state)
        )
    }
}
