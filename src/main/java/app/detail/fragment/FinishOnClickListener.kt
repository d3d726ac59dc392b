/*
 * Finishes the activity hosting the given DetailFragment2, doing nothing once the fragment has no
 * activity.
 */
package app.detail.fragment

import android.view.View

/**
 * 关闭页面点击监听器
 */
class FinishOnClickListener(@JvmField val fragment: DetailFragment2) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.activity?.finish()
    }

}
