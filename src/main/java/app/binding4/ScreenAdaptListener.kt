/*
 * Before AutoSize adapts an activity, refreshes the screen size that AutoSize works from and picks
 * the design size from the current orientation; nothing is done after adaptation.
 */
package app.binding4

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class ScreenAdaptListener:onAdaptListener{
    override fun onAdaptBefore(target: Any?, activity: Activity)
    {
        AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenSize(activity)[0]
        AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenSize(activity)[1]
        val orientation = activity.getResources().getConfiguration().orientation
        // A landscape activity is adapted against a 640 by 360 dp design, while portrait, or any
        // other orientation value, uses 360 by 640.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏下使用
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else{
            //竖屏下使用
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }
    }
    override fun onAdaptAfter(target: Any?, activity: Activity){
    }
}
