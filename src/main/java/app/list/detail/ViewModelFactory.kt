/*
 * Builds a new ListViewModel2 whenever ViewModelProvider asks for ListViewModel2 or one of its
 * supertypes, and throws IllegalArgumentException for any other class.
 */
package app.list.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.owh.r.StringDecoder as TextDecoder

@Suppress("UNCHECKED_CAST")
class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(ListViewModel2::class.java) -> ListViewModel2() as T
        else -> throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 87))
    }
}
