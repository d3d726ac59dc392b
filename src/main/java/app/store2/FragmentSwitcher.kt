package app.store2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.logging2.AppLogger2

/**
 * Puts fragments into containers; it logs under its own tag as well.
 */
object FragmentSwitcher : AppLogger2() {

    override fun getTag(): String = "FragmentSwitcher"

    /**
     * Shows [targetFragment] when it is already added, otherwise puts it into [containerId]
     * in place of what is there, under [tag].
     */
    @JvmStatic
    fun showOrReplaceFragment(fragmentManager: FragmentManager, targetFragment: Fragment, containerId: Int, tag: String) {
        val transaction = fragmentManager.beginTransaction()
        if (targetFragment.isAdded) {
            transaction.show(targetFragment)
        } else {
            transaction.replace(containerId, targetFragment, tag)
        }
        transaction.commitAllowingStateLoss()
    }
}
