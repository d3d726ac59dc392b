/*
 * Creates SelectionViewModel instances for a ViewModelProvider and throws IllegalArgumentException
 * for any other requested class.
 */
package app.selection.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.owh.r.StringDecoder as TextDecoder

class SelectionViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also passes for supertypes such as ViewModel itself.
        if (modelClass.isAssignableFrom(SelectionViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SelectionViewModel() as T
        }
        throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 64))
    }
}
