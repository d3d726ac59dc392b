/*
 * Lets a picker fragment's view click trigger its activity's back navigation.
 */
package app.camera.ui

import android.view.View

class BackClickListener(val fragment: PickerFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
