/*
 * Builds TabViewModel instances for a ViewModelProvider, giving each new view model its own new
 * repository.
 */
package app.tabs.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pages.loader.PageRepository as TabSource
import com.owh.r.StringDecoder

class TabViewModelFactory : ViewModelProvider.Factory
{
    override fun <T : ViewModel> create(modelClass: Class<T>) : T
    {
        // Rejects any requested class that TabViewModel cannot be assigned to, so the unchecked
        // cast below only ever hands out a TabViewModel.
        if (!modelClass.isAssignableFrom(TabViewModel::class.java))
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 55))

        return TabViewModel(TabSource()) as T
    }
}
