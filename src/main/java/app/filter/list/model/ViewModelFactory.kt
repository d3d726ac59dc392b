/*
 * Creates view models for a ViewModelProvider from three known types. It returns a fresh instance
 * of the first type the requested class can hold, and throws IllegalArgumentException naming the
 * class otherwise.
 */
package app.filter.list.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.feed.state.FeedViewModel
import app.ui.base3.BaseViewModel
import com.owh.r.StringDecoder as TextDecoder

class ViewModelFactory : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(c: Class<T>): T {
    // Order matters here: a request for BaseViewModel matches StateViewModel first.
    val viewModel: BaseViewModel = when {
      c.isAssignableFrom(StateViewModel::class.java) -> StateViewModel()
      c.isAssignableFrom(FeedViewModel::class.java) -> FeedViewModel()
      c.isAssignableFrom(NotifyToggle::class.java) -> NotifyToggle()
      else -> throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 103) + c.getName())
    }
    @Suppress("UNCHECKED_CAST")
    return viewModel as T
  }
}
