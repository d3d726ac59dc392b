/*
 * Resolves a route path to a Fragment through the router and puts it in a container, showing it if
 * it is already added and replacing the container's content otherwise. showRoute always passes an
 * empty tag to addOrShowFragment, so routed fragments are added untagged.
 */
package app.bootstrap

import androidx.fragment.app.Fragment
import app.asset.config.Logger
import lib.navigation.core.api.launcher.Router as PathRouter
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

object FragmentNavigator {
    init {
        StringDecoder.decode(byteArrayOf(), 112)
    }

                fun showRoute(fm: androidx.fragment.app.FragmentManager, path: String, containerId: Int) {
        // If the route does not yield a Fragment, the safe cast gives null and nothing is shown.
        val fragment = PathRouter.getInstance().build(path).navigation() as? Fragment
        if (fragment != null) {
            addOrShowFragment(fm, fragment, containerId, "")
        }
    }

    fun addOrShowFragment(fm: androidx.fragment.app.FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        Logger.logDebug(StringDecoder.decode(byteArrayOf(), 186), StringDecoder.decode(byteArrayOf(), 96) + fragment + StringDecoder.decode(byteArrayOf(), 195) + containerId)
        Logger.logDebug(StringCipher.decode(byteArrayOf(), 195), StringDecoder.decode(byteArrayOf(), 57) + fragment + StringCipher.decode(byteArrayOf(), 206) + containerId)
        val ft = fm.beginTransaction()
        // An already-added fragment is only shown. It is not moved, even if containerId names
        // another container.
        if (fragment.isAdded) {
            ft.show(fragment)
        } else {
            if (tag.isEmpty()) {
                ft.replace(containerId, fragment)
            } else {
                ft.replace(containerId, fragment, tag)
            }
        }
        // The transaction is committed even after state has been saved, and may then be lost on
        // restore.
        ft.commitAllowingStateLoss()
    }
}
