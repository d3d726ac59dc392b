package app.media.feature.scan

import android.view.View
import com.torlevo.SelectionSheetActivity

/** Closes the end screen (animation and ad) and goes on to the result screen. */
class QueueAdvanceClick(private val activity: SelectionSheetActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.openResultActivity()
    }
}
