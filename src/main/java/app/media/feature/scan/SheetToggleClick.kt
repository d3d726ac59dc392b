package app.media.feature.scan

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlevo.SelectionSheetActivity

/** Opens the bottom sheet of picked items, or closes it when open. */
class SheetToggleClick(private val activity: SelectionSheetActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val behavior = activity.bottomSheetBehavior
        behavior.state = if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            BottomSheetBehavior.STATE_COLLAPSED
        } else {
            BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
