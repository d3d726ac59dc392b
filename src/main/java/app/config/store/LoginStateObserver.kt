/*
 * Observes the privacy-agreed flag and, on a true value, launches a config fetch on the owner's
 * scope and unregisters the owner's observer.
 */
package app.config.store

import androidx.lifecycle.Observer
import app.binding.generated.AppInitializer
import com.appinit.AttributionInitializer
import kotlinx.coroutines.launch

//登陆状态监听
internal class LoginStateObserver(private val owner: AttributionInitializer) :
    Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        //只有同意了隐私协议才需要请求
        if (value) {
            owner.scope.launch {
                ConfigStore.fetchConfig()
            }
            AppInitializer.privacyAgreedLiveData.removeObserver(owner.observer)
        }
    }
}
