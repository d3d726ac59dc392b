package app.permission.rx

import android.content.Context
import lib.navigation.core.api.launcher.Router
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

object ArouterNavigator {

    @JvmStatic
    fun navigate(context: Context, path: String, data: String) {
        Router.getInstance()
            .build(path)
            .withString(TextDecoder.decode(byteArrayOf(), 65), data)
            .navigation(context)
    }

    @JvmStatic
    fun navigate(context: Context, data: String) {
        navigate(context, StringDecoder.decode(byteArrayOf(), 241), data)
    }

    /** [navigate] to the default page under the name the home panel uses. */
    @JvmStatic
    fun open(context: Context, data: String) = navigate(context, data)

    /** [navigate] to [path] under the name the settings menu uses. */
    @JvmStatic
    fun open(context: Context, path: String, data: String) = navigate(context, path, data)
}
