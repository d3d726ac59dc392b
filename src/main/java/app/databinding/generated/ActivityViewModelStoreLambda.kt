/*
 * Returns, on each invoke, the ViewModelStore of the fragment's activity; requireActivity throws
 * if the fragment is detached.
 */
package app.databinding.generated

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore // ViewModelStore of the hosting activity
    }
}
