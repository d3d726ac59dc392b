package app.ui

import android.widget.Toast
import app.context.AppContext

/** Shows [text] (posted on the main thread when read-aloud speech starts); nothing when it is empty. */
class SpeakRunnable(val text: String) : Runnable {

    override fun run() {
        if (text.isNotEmpty()) {
            Toast.makeText(AppContext.instance, text, Toast.LENGTH_SHORT).show()
        }
    }
}
