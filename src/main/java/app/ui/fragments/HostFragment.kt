package app.ui.fragments

import app.ui.base.BaseApplication
import app.ui.base.ListViewModel2

/**
 * Splash content without a layout of its own: once it shows, the app's router opens the main screen and the
 * splash closes.
 */
class HostFragment : ListViewModel2() {

    override fun getLayoutRes(): Int = 0

    override fun initLayout() {}

    override fun onFirstVisible() {
        super.onFirstVisible()
        val activity = requireActivity()
        (activity.application as BaseApplication).component.getActivityRouter().open(activity, activity.intent)
        activity.finish()
    }
}
