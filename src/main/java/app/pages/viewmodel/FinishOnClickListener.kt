/*
 * On click, finishes the input activity only when its submitInput call returns true.
 */
package app.pages.viewmodel

import android.view.View
import com.example.database.UrlInputActivity

class FinishOnClickListener(private val activity: UrlInputActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.submitInput()) {
            activity.finish()
        }
    }
}
