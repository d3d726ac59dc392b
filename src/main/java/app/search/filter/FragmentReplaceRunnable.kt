package app.search.filter

import app.bootstrap.FragmentNavigator
import app.strings.StringCipher
import com.example.util.RouteActivity
import ui.binding.ActivityBinding

class FragmentReplaceRunnable(val activity: RouteActivity) : Runnable {
    override fun run() {
        FragmentNavigator.showRoute(
            activity.supportFragmentManager,
            StringCipher.decode(byteArrayOf(), 200),
            (activity.getBinding() as ActivityBinding).container.id
        )
    }
}
