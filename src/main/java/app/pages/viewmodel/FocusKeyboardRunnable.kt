/*
 * Runs as a task that makes the activity's edit text focusable and focused, then asks the input
 * method manager to show the soft keyboard and force-toggles it.
 */
package app.pages.viewmodel

import android.os.Handler
import android.view.inputmethod.InputMethodManager
import app.store2.AppContextHolder
import app.store2.KeyboardResultReceiver
import com.example.database.UrlInputActivity
import com.owh.r.StringDecoder

class FocusKeyboardRunnable(private val activity: UrlInputActivity) : Runnable {
    override fun run() {
        val editText = activity.binding.editText
        val inputMethodManager = AppContextHolder.application.getSystemService(StringDecoder.decode(byteArrayOf(), 177)) as InputMethodManager
        // Both focus flags are set before requestFocus, which does nothing on a view that is not
        // focusable.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // Handler() binds to the running thread's looper, so the receiver's result callback is
        // posted to that thread.
        inputMethodManager.showSoftInput(editText, 0, KeyboardResultReceiver(Handler()))
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}
