package app.core.message

import android.widget.Toast
import app.binding.mapper2.AppGlobals

/** Short messages to the user, shown as a toast over whatever screen is up. */
object MessageBus {

    @JvmStatic
    fun post(message: String) {
        Toast.makeText(AppGlobals.component.application, message, Toast.LENGTH_SHORT).show()
    }

    /** The same, under the name the QR dialog's share outcome uses. */
    @JvmStatic
    fun show(message: String) = post(message)
}
