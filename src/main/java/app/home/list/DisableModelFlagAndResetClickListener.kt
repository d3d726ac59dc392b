/*
 * Click handler that clears the home model's setEnabled2 flag and then resets that same model.
 */
package app.home.list

import android.view.View
import app.cache.viewmodel.HomeViewModel
import app.home.list.HomeFragment as ParentFragment

class DisableModelFlagAndResetClickListener(private val fragment: ParentFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The cast throws if mModel is not a HomeViewModel.
        val viewModel = fragment.mModel as HomeViewModel
        viewModel.setEnabled2(false)
        viewModel.reset()
    }
}
