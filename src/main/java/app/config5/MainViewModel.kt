package app.config5

import androidx.lifecycle.MutableLiveData
import app.ui.base3.BaseViewModel
import ui.view.DialogBuilder
import app.timer.lifecycle.ResumeObserver
import app.network.ConfigLoader
import app.network.Repository
import app.ui.timer.ListenerRegistry
import app.config8.RemoteConfig
import com.owh.r.StringDecoder as TextDecoder

class MainViewModel : BaseViewModel() {

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            // Decoded once when the class is loaded; the result is not kept.
            TextDecoder.decode(byteArrayOf(), 81)
        }
    }

    var job: DialogBuilder? = null
    val storeLazy by lazy {
       ConfigMarker()
    }
    val helperLazy by lazy {
        ResumeObserver()
    }
    val configLazy by lazy{
       Repository
    }
    val settingsLazy by lazy{
        ConfigLoader
    }
    val configLiveData = MutableLiveData<Any?>()
    /** The item the guide reports about (an [app.model.ItemInfo]). */
    val itemData = MutableLiveData<Any?>()
    /** The text the screen's output line shows. */
    val outputData = MutableLiveData<CharSequence>()
    public override fun onCleared() {
        super.onCleared()
        job?.dismiss()
        ListenerRegistry.unregister(storeLazy)
    }

    fun isDisabled(): Boolean {
        return RemoteConfig.getConfig()?.getMsgConfig()?.isSdkTypeOther == false
    }

}
