/*
 * Watches the host view's vertical scroll. Once the offset reaches two thirds of the screen
 * height, it hands the host's pending item to a component looked up through the navigator. Then it
 * sets the host's loaded flag.
 */
package app.detail.fragment

import android.view.View
import app.detail.Navigator
import app.core.router.module.action.ObjectConsumer
import com.owh.r.StringDecoder
import me.jessyan.autosize.utils.ScreenUtils

class ScrollListener(val host: ConfigHolder) : View.OnScrollChangeListener {

    override fun onScrollChange(view: View?, x: Int, y: Int, oldX: Int, oldY: Int) {
        // Trigger once, after scrolling past two thirds of the screen height
        if (!host.loaded.get() && y >= ScreenUtils.getScreenSize(host.activity)[1] * 2 / 3) {
            val component = Navigator
                .navigate(StringDecoder.decode(byteArrayOf(), 109)) as ObjectConsumer?
            component?.accept(host.pendingItem)
            host.loaded.set(true)
        }
    }

}
