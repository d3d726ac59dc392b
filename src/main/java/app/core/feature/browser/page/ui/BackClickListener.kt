package app.core.feature.browser.page.ui

import android.view.View
import com.quadetia.web.WebActivity

/**
 * The header's back button: goes back in the page's history, or leaves the screen at its first page.
 */
class BackClickListener(private val owner: WebActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.goBackOrFinish()
    }
}
