package app.feed.state

import app.cache.data.CacheStore
import app.ui.base.ApplicationHolder
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Given whether the home-screen widget was offered already: if not, notes that it now is, then asks the
 * launcher to pin it ([PinWidgetRequester]).
 */
class SubscribeOnSuccess(private val viewModel: FeedViewModel) : (Boolean) -> Unit {

    override fun invoke(offered: Boolean) {
        if (offered) return
        CacheStore.rxCache().putBooleanSingle(StringDecoder.decode(byteArrayOf(), 54), true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = PinWidgetRequester(viewModel, ApplicationHolder.component.application))
    }
}
