package app.feature.media.picker.ui.album.list

import android.view.View

/** The area search page's back button: closes the screen. */
class FinishClickListener(private val fragment: SearchFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.requireActivity().finish()
    }
}
