package app.ui.base

import android.content.Context
import android.util.DisplayMetrics
import app.sdk.video.core.base.api.ImageLoader

object DisplayUtil {

    private val contextLazy = lazy {
        ApplicationHolder.component.getApplication()
    }

    val context: Context by contextLazy

    init {
        ImageLoader.dp2px(context, 48)
    }

    /** The spacing between list items in pixels, read from resources once (0 until then). */
    var itemSpacing: Int = 0

    fun appContext(): Context = context

    private var screenHeight: Int = 0

    fun getScreenHeight(): Int {
        if (screenHeight == 0) {
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            screenHeight = displayMetrics.heightPixels
        }
        return screenHeight
    }

    private var statusBarHeight: Int = 0

    fun getStatusBarHeight(): Int {
        if (statusBarHeight == 0) {
            statusBarHeight = ImageLoader.dp2px(context, 24)
        }
        return statusBarHeight
    }

    /** The width of the full-width dialogs: the screen's. */
    fun supportFragmentWidth(): Int = getScreenWidth()

    /** The height of the dialogs that size to their content. */
    fun supportHeightWidth(): Int = android.view.ViewGroup.LayoutParams.WRAP_CONTENT

    private var screenWidth: Int = 0

    fun getScreenWidth(): Int {
        if (screenWidth == 0) {
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            screenWidth = displayMetrics.widthPixels
        }
        return screenWidth
    }
}
