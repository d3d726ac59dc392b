/*
 * Applies a fragment-load result to a dialog screen. If the resource holds a fragment, the loading
 * layout is hidden and the fragment is added or shown in the dialog's container; otherwise the
 * dialog is told that loading failed and shows the resource's message.
 */
package app.ui.dialog.loader

import android.view.View
import androidx.fragment.app.Fragment
import app.bootstrap.FragmentNavigator
import app.media.model2.ResultConsumer
import app.media.model2.Resource

class FragmentResultConsumer internal constructor(
  private val dialog: BaseScreenFragment
) : ResultConsumer<Resource<Fragment>> {

  override fun accept(resource: Resource<Fragment>) {
    val fragment = resource.data
    if (fragment != null) {
      dialog.binding.loadingLayout.visibility = View.GONE
      FragmentNavigator.addOrShowFragment(
        dialog.childFragmentManager, fragment, dialog.binding.container.id, "")
    } else {
      dialog.onLoadFailed()
      dialog.binding.progressBar.visibility = View.GONE
      // A null message leaves the text empty instead of showing null.
      dialog.binding.messageText.text = resource.message ?: ""
    }
  }

}
