/*
 * View model base adding page message and activity-finish LiveData, which BaseVmFragment observes,
 * plus a lazy handle to viewModelScope.
 */
package app.ui.base3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.model.ResultEvent

abstract class CommonViewModel : BaseViewModel() {

    // 页面消息事件
    val pageMessageEvent: MutableLiveData<ResultEvent> = MutableLiveData()

    // Activity关闭事件
    val activityFinishEvent = MutableLiveData<Boolean>()

    protected val scope by lazy { viewModelScope }
}
