/*
 * Configures a news widget: the class holds an optional channel id, a data loader created on first
 * use, and one listener that every params object built here shares. buildParams obtains a
 * DPWidgetNewsParams, enables showing the detail lock and attaches that listener. Detail enter and
 * exit, item click, refresh finish and video play callbacks therefore all reach the same
 * NewsEventListener. Each handler runs the base implementation, then logs a pair of decoded
 * strings under the default tag.
 */
package app.news.detail

import app.core.base.BaseViewModel
import app.navigation.LogTags
import app.loader.DataLoader
import com.owh.r.StringDecoder as StringCipher
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import com.owh.r.StringDecoder

class NewsDetailConfig : BaseViewModel() {
    var channelId: String? = null

    /**
     * The DataLoader is built only when value is first read, not when this config is constructed.
     */
    val lazyProvider: Lazy<DataLoader> = lazy {
        DataLoader()
    }

    /**
     * A single instance, so params from repeated buildParams calls report to the same listener.
     */
    val listener = NewsEventListener()

    fun buildParams(): DPWidgetNewsParams {
        val params = DPWidgetNewsParams.obtain()
        params.allowDetailShowLock(true)
        params.listener(listener)
        return params
    }

    /**
     * Every override calls super first, so the base handling runs before the log line.
     */
    class NewsEventListener : IDPNewsListener() {
        override fun onDPNewsDetailEnter(data: MutableMap<String, Any>?) {
            super.onDPNewsDetailEnter(data)
            LogTags.DEFAULT.log(StringDecoder.decode(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 153))
        }

        override fun onDPNewsDetailExit(data: MutableMap<String, Any>?) {
            super.onDPNewsDetailExit(data)
            LogTags.DEFAULT.log(StringCipher.decode(byteArrayOf(), 108), StringCipher.decode(byteArrayOf(), 210))
        }

        override fun onDPNewsItemClick(data: MutableMap<String, Any>?) {
            super.onDPNewsItemClick(data)
            LogTags.DEFAULT.log(StringDecoder.decode(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 98))
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            LogTags.DEFAULT.log(StringDecoder.decode(byteArrayOf(), 198), StringCipher.decode(byteArrayOf(), 63))
        }

        override fun onDPVideoPlay(data: MutableMap<String, Any>?) {
            super.onDPVideoPlay(data)
            LogTags.DEFAULT.log(StringCipher.decode(byteArrayOf(), 114), StringCipher.decode(byteArrayOf(), 48))
        }
    }

    companion object {
        // Runs once when the class is loaded; the decoded value is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 131)
        }
    }
}
