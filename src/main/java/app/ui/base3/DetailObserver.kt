/*
 * No observed value returns normally: a non-null value that is not a ResultEvent fails the cast
 * with ClassCastException, and any other value ends in NullPointerException.
 */
package app.ui.base3

import androidx.lifecycle.Observer
import java.util.Objects
import app.ui.model.ResultEvent

class DetailObserver(@JvmField val viewModel:BaseVmFragment): Observer<Any?> {
    override fun onChanged(value: Any?) {
        viewModel.run {
            value as ResultEvent
            Objects.requireNonNull(this)
            // Every event ends in a NullPointerException.
            throw NullPointerException()
        }

    }
}
