package core.ui.view.listener

import android.app.Activity
import android.view.View

/** Closes the splash screen when it is clicked. */
class SplashFinishListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
