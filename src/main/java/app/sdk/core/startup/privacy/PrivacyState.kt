package app.sdk.core.startup.privacy

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.generated.Settings2

/**
 * Whether the user agreed to the privacy policy; starts from the stored agreement.
 */
object PrivacyState {

    private val agreed: MutableLiveData<Boolean> by lazy {
        MutableLiveData(Settings2.privacyState().isAgreed())
    }

    @JvmStatic
    fun agreed(): LiveData<Boolean> = agreed

    @JvmStatic
    fun setAgreed(value: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            agreed.value = value
        } else {
            agreed.postValue(value)
        }
    }
}
