/*
 * Switches a panel between a loading indicator and its content as LoadingState changes. LOADING
 * shows the indicator and hides the content, and COMPLETED does the reverse.
 */
package app.ui.home

import android.view.View
import androidx.lifecycle.Observer
import app.core.media.speech.player.state.LoadingState
import app.ui.scan.databinding.PanelBinding

class LoadingStateObserver(private val owner: PanelFragment) : Observer<LoadingState> {

    override fun onChanged(value: LoadingState) {
        // The cast throws ClassCastException if the owner's binding is not a PanelBinding.
        val binding = owner.binding as PanelBinding

        when (value) {
            LoadingState.LOADING -> {
                binding.loadingView.visibility = View.VISIBLE
                binding.contentBinding.contentView.visibility = View.GONE
            }

            LoadingState.COMPLETED -> {
                binding.loadingView.visibility = View.GONE
                binding.contentBinding.contentView.visibility = View.VISIBLE
            }
        }
    }
}
