/*
 * Click handler that finishes the activity currently hosting the given fragment.
 */
package app.feature.media.picker.ui.album.list

import android.app.Activity
import android.view.View

class CloseOnClickListener(val fragment: ImagePickerFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        ImagePickerFragment.defaultTab
        // A detached fragment yields null here, so the click then does nothing.
        val parent = fragment.activity as? Activity
        parent?.finish()
    }
}
