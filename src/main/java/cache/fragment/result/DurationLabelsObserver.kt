package cache.fragment.result

import androidx.lifecycle.Observer
import app.audio.util.NetworkUtils
import app.ui.binding3.DurationBinding

/**
 * Observer that shows the two observed values as formatted text in the binding's labels.
 */
class DurationLabelsObserver(private val binding: DurationBinding) : Observer<Array<Long>> {
    override fun onChanged(ls: Array<Long>) {
        binding.elapsedText.text   = NetworkUtils.formatBytes(ls[1])
        binding.remainingText.text = NetworkUtils.formatBytes(ls[0])
    }
}
