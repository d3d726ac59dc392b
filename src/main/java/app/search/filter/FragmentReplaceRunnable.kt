/*
 * A Runnable that asks FragmentNavigator.showRoute to display a route in the activity's container
 * view, using the activity's support fragment manager and the container id from its binding.
 */
package app.search.filter

import app.bootstrap.FragmentNavigator
import com.owh.r.StringDecoder as StringCipher
import com.example.util.RouteActivity
import ui.binding.CardItemBinding as ActivityBinding

class FragmentReplaceRunnable(val activity: RouteActivity) : Runnable {
    override fun run() {
        FragmentNavigator.showRoute(
            activity.supportFragmentManager,
            StringCipher.decode(byteArrayOf(), 200),
            activity.getBinding<ActivityBinding>().container.id
        )
    }
}
