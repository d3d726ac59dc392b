/*
 * Wraps a media load as a no-argument function. Invoking it launches repository.loadMedia in
 * viewModelScope, so the load is cancelled when the view model is cleared.
 */
package app.media.feature.scan.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchLoadAction(
    private val viewModel: ScanViewModel,
    private val context: Context,
    private val selection: String,
    private val minSize: Int,
    private val maxSize: Int,
    private val sortOrder: String
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.repository.loadMedia(context, selection, minSize, maxSize, sortOrder)
        }
    }
}
