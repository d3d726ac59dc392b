/*
 * Puts each emitted SpeechItem list into the fragment's adapter after logging it, then redraws the
 * list.
 */
package app.ui.list.adapter

import androidx.lifecycle.Observer
import app.logging.Logger
import app.weather.speech.SpeechItem
import com.owh.r.StringDecoder

class ItemsObserver(private val fragment: WidgetPinFragment) : Observer<Any> {

    override fun onChanged(any: Any) {
        val items = any as List<SpeechItem>
        Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 54),
            StringDecoder.decode(byteArrayOf(), 62) + items)
        fragment.getAdapter().items = items
        // The whole list is replaced, so every row has to be rebound.
        fragment.getAdapter().notifyDataSetChanged()
    }

}
