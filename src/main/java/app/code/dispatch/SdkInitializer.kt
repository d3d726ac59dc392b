package app.code.dispatch

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig

/**
 * Starts the content (news) SDK for a channel and tells its result through [initResult].
 */
object SdkInitializer {

    // True once the SDK has started; false after a failed start.
    val initResult = MutableLiveData<Boolean>()

    fun init(context: Context, channelId: String?) {
        DPSdk.init(context, channelId ?: "", DPSdkConfig.Builder().build())
        DPSdk.start { isSuccess, _ -> initResult.postValue(isSuccess) }
    }
}
