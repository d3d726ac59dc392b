/*
 * Copies each observed progress value directly onto the activity's progress bar.
 */
package app.browser.ui

import androidx.lifecycle.Observer
import com.quadetia.web.WebActivity

class ProgressObserver(
	private val owner: WebActivity
) : Observer<Int> {
	override fun onChanged(value: Int) {
		owner.binding.progressBar.progress = value
	}
}
