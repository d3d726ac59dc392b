/*
 * Observes a nullable Boolean and sets the host's progress bar to GONE when FlagCheck.isFlagSet
 * returns true for that value, otherwise to VISIBLE.
 */
package app.browser.ui

import android.view.View
import androidx.lifecycle.Observer
import app.protect.check.impl.FlagCheck
import com.quadetia.web.WebActivity

/**
 * PURPOSE: 进度条显示 / 隐藏
 * DESIGN: 根据观察到的值显示或隐藏进度条
 */
class VisibilityObserver2(val host: WebActivity) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        if (FlagCheck.isFlagSet(byteArrayOf(), 147, value)) {
            host.binding.content.progress.visibility = View.GONE
        } else {
            host.binding.content.progress.visibility = View.VISIBLE
        }
    }
}
