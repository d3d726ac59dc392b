/*
 * A click only calls the activity's goBackOrFinish; no page is reloaded here.
 */
package app.browser.ui

import android.view.View
import com.quadetia.web.WebActivity

class RetryClickListener(
	private val owner: WebActivity
) : View.OnClickListener {
	override fun onClick(v: View?) {
		owner.goBackOrFinish()
	}
}
