/*
 * Handles a click by sending one event with the view model's parameters plus one extra entry, then
 * hands the controller's pending callback a single invocation with true and false.
 */
package app.registry.service.init

import android.view.View
import com.owh.r.StringDecoder as StringCipher
import app.binding.generated.EventForwarder

class ClickHandler(
    @JvmField val controller: ProductGridFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Because toMutableMap builds a new map, the added entry does not alter the map returned
        // by params().
        val eventParams = controller.viewModel.params().toMutableMap().apply {
            put(StringCipher.decode(byteArrayOf(), 178), StringCipher.decode(byteArrayOf(), 106))
        }

        val eventBytes = ByteArray(17)
        eventBytes[0] = 9
        eventBytes[1] = 86
        eventBytes[2] = 38
        eventBytes[3] = 73
        eventBytes[4] = 57
        eventBytes[5] = 76
        eventBytes[6] = 60
        eventBytes[7] = 99
        eventBytes[8] = 22
        eventBytes[9] = 101
        eventBytes[10] = 0
        eventBytes[11] = 95
        eventBytes[12] = 60
        eventBytes[13] = 80
        eventBytes[14] = 57
        eventBytes[15] = 90
        eventBytes[16] = 49
        // Each byte is chained with its predecessor; undo that from the end, then unmask the first byte.
        var index = 16
        // Working downward, each index-1 byte is still in chained form when its successor is
        // restored.
        while (index >= 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            index--
        }
        eventBytes[0] = (75 xor eventBytes[0].toInt()).toByte()

        EventForwarder.sendEvent(String(eventBytes, Charsets.UTF_8), eventParams)
        controller.let {
            // Clearing the field before invoking means a repeated click finds null and skips the
            // callback.
            val callback = it.callback
            it.callback = null
            callback?.invoke(it, true, false)
        }
    }
}
