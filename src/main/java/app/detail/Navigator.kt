package app.detail

import lib.navigation.core.api.launcher.Router

/** Goes to a route path: the page, or the service registered under it (null when none is). */
object Navigator {

    @JvmStatic
    fun navigate(path: String): Any? = Router.getInstance().build(path).navigation()
}
