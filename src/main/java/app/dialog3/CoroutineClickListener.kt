package app.dialog3

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click listener that launches a coroutine on the main dispatcher in the dialog's lifecycle scope.
 */
class CoroutineClickListener(val dialog: DetailDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.lifecycleScope.launch(Dispatchers.Main) {
            DelayedDismissCoroutine(dialog)
        }
    }
}
