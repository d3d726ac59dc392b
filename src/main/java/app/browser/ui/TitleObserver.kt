/*
 * Shows each non-null title in the activity's title view; a null value leaves the previous text.
 */
package app.browser.ui

import androidx.lifecycle.Observer
import com.quadetia.web.WebActivity

class TitleObserver(
	private val owner: WebActivity
) : Observer<String?> {
	override fun onChanged(value: String?) {
		if (value != null) {
			owner.binding.titleView.text = value
		}
	}
}
