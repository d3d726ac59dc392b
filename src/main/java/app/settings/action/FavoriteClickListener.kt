/*
 * Clicking inverts the member flag, writes it to the reactive cache, and passes the new value to
 * FlagSetterLambda on the main thread; the background is chosen right away from the old flag.
 */
package app.settings.action

import android.client.main.R
import android.view.View
import app.cache.data.CacheStore
import app.databinding4.ListViewModel2
import com.owh.r.StringDecoder as StringResolver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class FavoriteClickListener(
    private val holder: MenuFragment,
    private val view: ListViewModel2
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val defaultIndex = MenuFragment.DEFAULT_INDEX
        // 取反后的值只写入缓存，背景仍按当前状态设置
        val newValue = !holder.isMemberActive
        // The write is asynchronous, and its success callback is observed on the main thread, so
        // it runs only after this handler returns.
        CacheStore.rxCache().putBooleanSingle(
            StringResolver.decode(byteArrayOf(), 105),
            newValue
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = FlagSetterLambda(
                    newValue,
                    holder
                )
            )
        // Example: if the flag is true, false is written and r8y is applied.
        if (holder.isMemberActive) {
            view.target.setBackgroundResource(R.drawable.r8y)
        } else {
            view.target.setBackgroundResource(R.drawable.lm2)
        }
    }
}
