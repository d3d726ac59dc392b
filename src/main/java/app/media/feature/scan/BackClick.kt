package app.media.feature.scan

import android.view.View
import com.torlevo.SelectionSheetActivity

/** The screen's back button: the same as the system back. */
class BackClick(private val activity: SelectionSheetActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
