/*
 * Click handler that passes true to setEnabled2 on the home fragment's model, the opposite of the
 * disabling listeners.
 */
package app.home.list

import android.view.View
import app.cache.viewmodel.HomeViewModel

class EnableModelFlagOnClickListener(private val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = fragment.mModel as HomeViewModel
        viewModel.setEnabled2(true)
    }
}
