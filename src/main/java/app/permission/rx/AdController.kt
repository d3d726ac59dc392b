package app.permission.rx

import android.content.Context

/**
 * Opens a page of the app through the router, with the data it shows.
 */
object AdController {

    @JvmStatic
    fun view(context: Context, path: String, data: String) {
        ArouterNavigator.navigate(context, path, data)
    }
}
