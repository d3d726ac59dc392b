/*
 * Click listener that closes the whole activity hosting the held fragment, ignoring which view was
 * clicked.
 */
package app.ui.dialog4

import android.view.View

class FragmentFinishListener(@JvmField val fragment: HostFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requireActivity().finish()
    }
}
