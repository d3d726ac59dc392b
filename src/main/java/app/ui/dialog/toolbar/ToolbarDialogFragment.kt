/*
 * Full-screen dialog that shows a toolbar and hosts a routed child page. When the activity is
 * created, it makes the window draw edge to edge and reads the title, source and subtitle from the
 * arguments. It then stores a route request in the shared AdManagerHub instance, builds the page
 * through the Router, and adds that page to the binding's container. The binding is lateinit, so
 * createBinding must have run before onActivityCreated reads it.
 */
package app.ui.dialog.toolbar

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.R
import app.databinding4.DialogBinding
import app.detail.fragment.PageRouter
import lib.navigation.core.api.launcher.Router
import app.task.AnalyticsTracker as AdManagerHub
import app.ui.base.BaseRxFragment
import app.ui.dialog.result.BaseDialogFragment2
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

open class ToolbarDialogFragment : BaseDialogFragment2() {

  /**
   * Set only by createBinding; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: DialogBinding

  @JvmField
  var title = ""
  @JvmField
  var source = ""
  @JvmField
  var subtitle = ""

  override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

  override fun getPeekHeight() = 49

  override val height = ViewGroup.LayoutParams.MATCH_PARENT

  override fun getTheme(): Int = R.style.urx

  override fun createBinding(
    inflater: LayoutInflater,
    group: ViewGroup?
  ): ViewDataBinding {
    val binding = DialogBinding.inflate(inflater, group, /* attachToRoot= */false)
    this.binding = binding
    return binding
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Draw behind the status bar and, from API 28, into the display cutout.
    dialog?.window?.let { window ->
      with(window) {
        statusBarColor = Color.TRANSPARENT
        decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= 28) {
          // The attributes are read, changed and assigned back so that the window applies the new
          // cutout mode.
          val attributes = attributes
          attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams
            .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
          this.attributes = attributes
        }
      }
    }
    // If the bundle lacks the key, the empty default is used.
    title = arguments?.getString(
      TextDecoder.decode(byteArrayOf(), 34), "").toString()
    source = arguments?.getString(
      StringDecoder.decode(byteArrayOf(), 163), "").toString()
    subtitle = arguments?.getString(
      StringDecoder.decode(byteArrayOf(), 255), "").toString()
    binding.toolbar.title = title
    binding.toolbar.setNavigationOnClickListener(
      DismissClickListener(this))
    // Fails when the dialog is not attached to a context.
    requireContext()
    // The request bundles the three argument values so that the routed page can read them back
    // through the hub.
    val routeRequest = PageRouter.RouteRequest(source, title, subtitle = subtitle)
    // Creates the shared hub on first use so that the put below always has an instance.
    if (AdManagerHub.instance == null) {
      AdManagerHub.instance = AdManagerHub()
    }
    val hub = AdManagerHub.instance!!
    hub.put(StringDecoder.decode(byteArrayOf(), 90), routeRequest)
    // Throws if the Router has no instance or if the built page is not a BaseRxFragment.
    val fragment = Router.getInstance()!!
      .build(TextDecoder.decode(byteArrayOf(), 220)).navigation() as BaseRxFragment
    val fragmentManager = childFragmentManager
    val transaction = fragmentManager.beginTransaction()
    val containerId = binding.container.id
    val tag = StringDecoder.decode(byteArrayOf(), 148)
    // Using the child fragment manager ties the page's lifecycle to this dialog.
    transaction.add(containerId, fragment, tag)
    transaction.commit()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Passes 1 to notifyDismissed after the base dismiss handling has run.
    notifyDismissed(1)
  }

  /**
   * The non-null assertion throws if the white color drawable cannot be resolved.
   */
  override val backgroundDrawable: Drawable
  get() = ResourcesCompat.getDrawable(resources, android.R.color.white, null)!!

}
