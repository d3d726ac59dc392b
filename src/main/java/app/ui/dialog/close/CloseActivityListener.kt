/*
 * Finishes the given widget activity on any click, whichever view was tapped.
 */
package app.ui.dialog.close

import android.view.View
import com.sdn.widget.WidgetActivity

class CloseActivityListener(private val activity: WidgetActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
