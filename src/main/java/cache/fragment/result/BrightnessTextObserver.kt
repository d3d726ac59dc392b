/*
 * Copies each observed status string, null included, into binding.textView.
 */
package cache.fragment.result

import androidx.lifecycle.Observer
import app.databinding5.LayoutBindings

class BrightnessTextObserver(val binding: LayoutBindings) : Observer<String> {
    override fun onChanged(value: String?) {
        binding.textView.text = value
    }
}
