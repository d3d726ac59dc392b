/*
 * Checks the search form's input on click: non-blank text calls the navigator's action with 1,
 * otherwise a decoded message is posted to MessageBus.
 */
package app.click.actions

import app.core.message.MessageBus
import com.owh.r.StringDecoder as TextDecoder
import app.ui.binding3.SearchForm
import com.lannerex.registry.IntCallbackHolder

class SearchSubmitListener(
    private val form: SearchForm,
    private val navigator: IntCallbackHolder
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) = with(navigator) {
        if (form.input.text.toString().isNotBlank()) action(1)
        else MessageBus.post(TextDecoder.decode(byteArrayOf(), 114))
    }
}
