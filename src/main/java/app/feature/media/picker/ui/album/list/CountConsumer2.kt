package app.feature.media.picker.ui.album.list

import com.example.obf.internal.store.cache.headers.ReportSender as KeybinderManager
import com.owh.r.StringDecoder as TextDecoder
import app.logging.Logger
import app.filter.list.model.SearchViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer for item count changes
 * Handles loading state management based on item count
 *
 * @property fragment The SearchFragment that owns the UI components
 */
class CountConsumer2(private val fragment: SearchFragment) : Consumer<Int> {

  override fun accept(itemsCount: Int) {
    Logger.logWarning(TextDecoder.decode(ByteArray(0), 47) + itemsCount)

    if (itemsCount > 0) {
      KeybinderManager.getInstance().send(TextDecoder.decode(ByteArray(0), 192))
      fragment.updateState()
      (fragment.mModel as SearchViewModel).setLoading(false)
      return
    }

    Logger.logWarning(TextDecoder.decode(ByteArray(0), 17))
    (fragment.mModel as SearchViewModel).setLoading(true)
    fragment.updateState()
  }
}
