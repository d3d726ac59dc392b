package app.permission.rx

import android.view.View
import app.rx.binding.view.RxViewClicks
import java.util.concurrent.TimeUnit

/**
 * 点击事件统一防抖工具
 */
object ViewClicks {

    /**
     * 对 View 的点击事件进行 500ms 防抖，并回调 [action]。
     */
    @JvmStatic
    fun clicks(view: View, action: (View) -> Unit) {
        RxViewClicks(view)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ViewFunctionConsumer(action, view))
    }

    /**
     * 对 View 的点击事件进行 500ms 防抖，并将点击事件派发给 [listener]。
     */
    @JvmStatic
    fun clicks(view: View, listener: View.OnClickListener) {
        RxViewClicks(view)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(ClickDispatch(listener, view))
    }

    /** [clicks] under the name the lists and dialogs use. */
    @JvmStatic
    fun onClick(view: View, action: (View) -> Unit) = clicks(view, action)

    /** [clicks] under the name the guide list rows use. */
    @JvmStatic
    fun bindClick(view: View, action: (View) -> Unit) = clicks(view, action)

    /** [clicks] under the name the home panel uses. */
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) = clicks(view, action)

    /** [clicks] under the name the home tabs' splash page uses. */
    @JvmStatic
    fun rClick(view: View, action: (View) -> Unit) = clicks(view, action)

    /** [clicks] under the name the item rows of app.ui.adapter4 use. */
    @JvmStatic
    fun click(view: View, listener: View.OnClickListener) = clicks(view, listener)
}
