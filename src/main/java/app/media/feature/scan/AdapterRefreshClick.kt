package app.media.feature.scan

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlevo.SelectionSheetActivity

/** Goes on swiping: closes the sheet and redraws the card stack. */
class AdapterRefreshClick(private val activity: SelectionSheetActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        activity.itemAdapter.notifyDataSetChanged()
    }
}
