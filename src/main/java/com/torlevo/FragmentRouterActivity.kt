/*
 * Hosts one fragment picked at launch from a route path in the intent extras, resolving it through
 * the Router with the remaining extras forwarded as its arguments. When there are no extras, no
 * path, or the route does not produce a Fragment, the activity pops its back stack if it has
 * entries and otherwise finishes. readArguments sets up an edge-to-edge window: a transparent
 * status bar, content laid out beneath it, and, on Android P and later, content drawn into the
 * short-edge display cutout. Subclasses can move the fragment into their own layout by overriding
 * containerViewId.
 */
package com.torlevo

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.bootstrap.FragmentNavigator
import app.bootstrap.LogHelper
import lib.navigation.core.api.launcher.Router
import com.owh.r.StringDecoder as TextDecoder
import app.ui.base.BaseActivity2
import com.owh.r.StringDecoder

open class FragmentRouterActivity : BaseActivity2() {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 240)
        }
    }

    /**
     * Defaults to the window's content root, so the fragment fills the whole activity unless a
     * subclass returns another view id.
     */
    open val containerViewId: Int
        get() = android.R.id.content

    override fun initViews() {
        var fragment: Fragment? = null
        val arguments = intent.extras
        if (arguments == null) {
            LogHelper.logError(StringDecoder.decode(byteArrayOf(), 202), StringDecoder.decode(byteArrayOf(), 123))
        }
        else {
            val targetPath = arguments.getString(TextDecoder.decode(byteArrayOf(), 42))
            if (targetPath == null) {
                LogHelper.logError(TextDecoder.decode(byteArrayOf(), 52), TextDecoder.decode(byteArrayOf(), 77))
            } else {
                LogHelper.logInfo(TextDecoder.decode(byteArrayOf(), 182), StringDecoder.decode(byteArrayOf(), 34) + targetPath)
                // One entry is taken out of the extras before they are forwarded with the route,
                // so the fragment does not receive it among its arguments.
                arguments.remove(StringDecoder.decode(byteArrayOf(), 41))
                // The safe cast yields null when navigation returns null or a non-Fragment object,
                // which sends control to the fallback below.
                fragment = Router.getInstance().build(targetPath).with(arguments).navigation() as? Fragment
            }
        }

        LogHelper.logInfo(TextDecoder.decode(byteArrayOf(), 248), TextDecoder.decode(byteArrayOf(), 238) + fragment)

        if (fragment != null) {
            FragmentNavigator.addOrShowFragment(
                supportFragmentManager, fragment,
                containerViewId, ""
            )
        } else {
            // With no fragment to show, the top back-stack entry is popped if one exists,
            // otherwise the activity closes rather than staying empty.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun readArguments(arguments: Bundle?) {
        // 沉浸式状态栏（状态栏透明，内容延伸到状态栏下）
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw under the status bar
        // while keeping insets constant as the system bars show or hide.
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
        // 适配刘海屏

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are read, changed and assigned back, because the window applies the
            // new cutout mode only on reassignment.
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

        val toolbar = findViewById<Toolbar>(android.rfvacoy.attvwjuz.R.id.toolbar)
    }
    
}
