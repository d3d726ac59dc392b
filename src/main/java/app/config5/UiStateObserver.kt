/*
 * This observer watches item states and, on success, copies the item model's text into the title
 * view of the host fragment's binding. A value that is not an ItemState makes the cast throw.
 */
package app.config5

import androidx.lifecycle.Observer
import app.history.viewmodel.ItemModel
import app.livedata.ItemState
import app.config5.MainBinding as DialogBinding

class UiStateObserver(private val fragment: MainFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        val state = value as ItemState<*>
        val item1 = MainFragment.DEFAULT_POS
        if (state is ItemState.Success) {
            // A success state must carry a non-null ItemModel, or the `!!` on the next line
            // throws.
            val model = state.item as ItemModel?
            (fragment.mBinding as DialogBinding).titleText.text = model!!.text
        } else if (state is ItemState.EmptyOutcome) {
            val emptyOutcome = state as ItemState.EmptyOutcome
        } else if (state is ItemState.ErrorState) {
            val errorState = state as ItemState.ErrorState
        }
    }
}
