/*
 * Closes the given toolbar dialog whenever the view it listens on is clicked.
 */
package app.ui.dialog.toolbar

import android.view.View

class DismissClickListener internal constructor(
  private val dialog: ToolbarDialogFragment
) : View.OnClickListener {

  override fun onClick(view: View) {
    dialog.dismiss()
  }

}
