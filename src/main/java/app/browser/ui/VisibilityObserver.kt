/*
 * Shows the progress bar when StringUtils.isTrue accepts the observed flag, and removes it from
 * the layout otherwise.
 */
package app.browser.ui

import android.view.View
import androidx.lifecycle.Observer
import app.util.check.StringUtils
import com.quadetia.web.WebActivity

class VisibilityObserver(
	private val owner: WebActivity
) : Observer<Boolean> {
	override fun onChanged(value: Boolean) {
		owner.binding.progressBar.visibility =
			if (StringUtils.isTrue(byteArrayOf(), 168, value)) View.VISIBLE else View.GONE
	}
}
