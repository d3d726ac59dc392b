package lib.navigation.core.api.launcher

import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * The app's page router: destinations are registered under a path, and
 * `Router.getInstance().build(path).navigation()` goes there (see [RouterCore.navigate]).
 */
class Router private constructor() {

    fun build(path: String): Postcard = Postcard(path)

    fun register(path: String, destination: Class<*>) {
        RouterCore.register(path, destination)
    }

    /** A navigation request: the path and the extras handed to the destination. */
    class Postcard(val path: String) {
        val extras = Bundle()

        fun with(bundle: Bundle?): Postcard {
            if (bundle != null) extras.putAll(bundle)
            return this
        }

        fun withString(key: String, value: String?): Postcard {
            extras.putString(key, value)
            return this
        }

        fun withSerializable(key: String, value: java.io.Serializable?): Postcard {
            extras.putSerializable(key, value)
            return this
        }

        fun withBundle(key: String, value: Bundle?): Postcard {
            extras.putBundle(key, value)
            return this
        }

        fun withBoolean(key: String, value: Boolean): Postcard {
            extras.putBoolean(key, value)
            return this
        }

        @JvmOverloads
        fun navigation(context: Context? = null): Any? = RouterCore.navigate(this, context)
    }

    companion object {
        private val router by lazy { Router() }

        @JvmStatic
        fun init(application: Application) {
            RouterCore.logger.info(RouterCore.TAG, "Router init start.")
            RouterCore.init(application)
        }

        @JvmStatic
        fun getInstance(): Router = router

        @JvmStatic
        fun instance(): Router = router

        /** Goes to [path], handing each of [extras] to the destination as a string extra. */
        @JvmStatic
        fun open(path: String, extras: Map<String, String>): Any? {
            val postcard = router.build(path)
            for ((key, value) in extras) postcard.withString(key, value)
            return postcard.navigation()
        }
    }
}
