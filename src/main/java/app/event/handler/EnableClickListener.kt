/*
 * Mirrors the disable listener for state 1. It resets the presenter only when progress was 0, then
 * always writes 1 into the view model's state LiveData.
 */
package app.event.handler

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.cache.viewmodel.DetailViewModel

class EnableClickListener(private val fragment: ProgressFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Guarding on the old value keeps repeated clicks from resetting the presenter again.
        if (fragment.progress == 0) {
            fragment.presenter.reset(true)
            fragment.progress = 1
        }
        val model = fragment.getMModel() as DetailViewModel
        (model.stateLiveData.value as MutableLiveData<Int>).setValue(1)
    }
}
