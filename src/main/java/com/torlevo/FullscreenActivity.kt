/*
 * Hides the system bars and draws the layout under them when the activity reads its arguments, so
 * content fills the whole screen.
 */
package com.torlevo

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

class FullscreenActivity : FragmentRouterActivity() {

    override fun readArguments(bundle: Bundle?) {
        window.apply {
            // Immersive full screen; on newer devices content also extends into the display cutout.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            // Cutout mode only exists from API 28. The layout params are read, changed and then
            // assigned back, because setting attributes is what makes the window apply them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }
        }
    }
}
