/*
 * Starts processing the selected items behind a loading dialog that outside touches do not cancel.
 * It then registers a validation step and a LaunchAndAwait step on one Awaiter and awaits it in
 * the lifecycle scope.
 */
package app.databinding.generated

import android.gallery.viewer.R
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.task.Awaiter
import app.databinding.ui.base.DialogKeyListener
import com.grid.GalleryActivity
import kotlinx.coroutines.launch

class SelectionDialogClickListener(val fragment: GalleryActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val f = fragment
        val items = f.getSelectedItems()

        // Loading Başlat
        f.loadingDialog.setMessage(f.getString(R.string.tjk))
        // Repeat clicks only refresh the message of a dialog already showing.
        if (!f.loadingDialog.isShowing) {
            f.loadingDialog.show()
        }
        f.loadingDialog.setOnKeyListener(DialogKeyListener.INSTANCE)
        f.loadingDialog.setCanceledOnTouchOutside(false)

        val scope = f.lifecycleScope

        val task = Awaiter()

        // Validation Aşaması
        task.register(ValidationSuspendAction(f, items))

        task.register(LaunchAndAwait(f, items))

        scope.launch { task.await() }
    }
}
