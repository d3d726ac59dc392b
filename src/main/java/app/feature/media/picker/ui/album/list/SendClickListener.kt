package app.feature.media.picker.ui.album.list

import android.view.View

/** The area search page's locate button: asks for the location permission once the page is shown, then locates. */
class SendClickListener(private val fragment: SearchFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.taskQueue.post(PermissionCheckRunnable(fragment))
    }
}
