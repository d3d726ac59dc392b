package app.pages.viewmodel

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.example.database.UrlInputActivity

/* Submits the input on the search action and closes the activity when it succeeds */
class EditorActionListener(private val activity: UrlInputActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (activity.submitInput()) {
                activity.finish()
            }
            true
        } else {
            false
        }
    }
}
