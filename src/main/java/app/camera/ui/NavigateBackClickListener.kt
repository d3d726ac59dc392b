package app.camera.ui

import android.view.View

/**
 * Forwards a click to the hosting activity's back handling, if the fragment is still attached.
 */
class NavigateBackClickListener(
    private val fragment: CameraFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.onBackPressed()
    }
}
