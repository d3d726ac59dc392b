package app.ui.fragments

import app.ui.base.ListViewModel2

/**
 * Splash content without a layout of its own.
 */
class HostFragment : ListViewModel2() {

    override fun getLayoutRes(): Int = 0

    override fun initLayout() {}
}
