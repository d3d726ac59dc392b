package app.databinding.generated

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Возвращает defaultViewModelProviderFactory активности фрагмента. */
class DefaultViewModelFactoryGetter(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
