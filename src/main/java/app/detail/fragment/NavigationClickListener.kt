/*
 * Closes the activity of the given DetailFragment through BaseActivity.finishActivity; the safe
 * cast makes clicks a no-op when that activity is absent or not a BaseActivity.
 */
package app.detail.fragment

import android.view.View
import app.ui.base.BaseActivity

/**
 * 导航点击监听器
 */
class NavigationClickListener(@JvmField val fragment: DetailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        (fragment.activity as? BaseActivity)?.finishActivity()
    }
}
