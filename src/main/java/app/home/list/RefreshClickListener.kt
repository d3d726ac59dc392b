/*
 * Click listener that sets refreshing on the fragment's model, assuming mModel is a HomeViewModel.
 */
package app.home.list

import android.view.View
import app.cache.viewmodel.HomeViewModel
import app.home.list.HomeFragment as AdManagerHub

class RefreshClickListener(private val fragment: AdManagerHub) : View.OnClickListener {

    override fun onClick(v: View?) {
        (fragment.mModel as HomeViewModel).refreshing = true
    }
}
