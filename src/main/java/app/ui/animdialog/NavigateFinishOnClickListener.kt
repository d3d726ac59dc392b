/*
 * Click handler that navigates to a route and then finishes the host activity.
 */
package app.ui.animdialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.owh.r.StringDecoder as TextDecoder

class NavigateFinishOnClickListener(val owner: AnimDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The route path comes from TextDecoder, built from a byte array and an integer argument.
        ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 58)).navigation()
        // requireActivity throws if the fragment is no longer attached.
        owner.requireActivity().finish()
    }
}
