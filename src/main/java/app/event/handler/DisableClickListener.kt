/*
 * Moves the fragment to state 0 on click. It resets the presenter only when progress was 1, then
 * always writes 0 into the view model's state LiveData.
 */
package app.event.handler

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.cache.viewmodel.DetailViewModel

class DisableClickListener(private val fragment: ProgressFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The reset runs once per transition, so repeated clicks while progress is already 0 leave
        // the presenter alone.
        if (fragment.progress == 1) {
            fragment.presenter.reset(true)
            fragment.progress = 0
        }
        // The cast fails with ClassCastException if the fragment's model is not a DetailViewModel.
        val model = fragment.getMModel() as DetailViewModel
        (model.stateLiveData.value as MutableLiveData<Int>).setValue(0)
    }
}
