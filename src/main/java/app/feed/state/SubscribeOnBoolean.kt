/*
 * Logs each incoming flag. When StringUtils.unboxChecked accepts the flag, reads a boolean from
 * the Rx cache, defaulting to false, and passes the result on the main thread to
 * SubscribeOnSuccess for the view model.
 */
package app.feed.state

import app.cache.data.CacheStore
import app.logging.Logger
import app.util.text.StringUtils
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class SubscribeOnBoolean(
    private val viewModel: FeedViewModel
) : (Boolean?) -> Unit {

    override fun invoke(flag: Boolean?) {
        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 89) + flag)
        if (StringUtils.unboxChecked(byteArrayOf(), 230, flag)) {
            CacheStore.rxCache().getBooleanSingle(StringDecoder.decode(byteArrayOf(), 54), false)
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onSuccess = SubscribeOnSuccess(viewModel),
                )
        }
    }

}
