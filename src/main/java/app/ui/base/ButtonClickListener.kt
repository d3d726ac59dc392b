/*
 * Click listener that sends every click, whatever the view, to the target's popFragmentOrFinish.
 */
package app.ui.base

import android.view.View
import com.prirevio.MetaFragmentActivity

/**监听 按钮回退 事件*/
class ButtonClickListener(private val target: MetaFragmentActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        target.popFragmentOrFinish()
    }
}
