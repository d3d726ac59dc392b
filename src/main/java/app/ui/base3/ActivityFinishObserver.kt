/*
 * Finishes the activity whenever StringAppender.matches accepts the observed value, which is first
 * cast to Boolean?.
 */
package app.ui.base3

import androidx.lifecycle.Observer
import app.support.strings.impl.StringAppender

class ActivityFinishObserver(@JvmField val activity: BaseBindingActivity<*,*>): Observer<Any?>{
    override fun onChanged(value: Any?) {
        if (StringAppender.matches(byteArrayOf(-97, -21), 163, value as Boolean?)) {
            activity.finish()
        }
    }
}
