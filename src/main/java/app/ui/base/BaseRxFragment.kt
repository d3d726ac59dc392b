/*
 * Fragment base that offers a bindUntilDestroy transformer backed by DialogPresenter and a typed
 * helper for the host activity.
 */
package app.ui.base

import app.livedata.DialogPresenter

/**
 *
 * 可绑定生命周期的[Fragment]
 *
 *  目的是让绑定生命周期
 *
 * [BaseRxFragment]
 */
abstract class BaseRxFragment : LifeQueueHost() {
    
    private val rxLifecycle by lazy { DialogPresenter(this) }
    
    /**
     * Returns null without calling function when activity is null or is not a T.
     */
    inline fun <reified T> activityAs(function: ((T) -> Unit)) = (activity as? T)?.apply { function.invoke(this) }
    
    
    /**
     * 绑定生命周期
     */
    open fun <T> bindUntilDestroy(): DialogPresenter.LifecycleTransformer<T> {
        return rxLifecycle.bindUntilDestroy()
    }
    
    
}
