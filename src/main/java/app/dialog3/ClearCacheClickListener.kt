/*
 * Handles a tap on the clear-cache dialog's confirm button by running a coroutine on the main
 * thread in the dialog's lifecycle scope. It shows the progress view and waits 500 ms. It then
 * sends an event, sets RESULT_OK on the dialog, stores one timestamp in both MmkvLongStore and
 * PrefsStore, calls ServiceDelegate.isClosed(), and dismisses the dialog.
 */
package app.dialog3

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cache.data.PrefsStore
import app.binding.generated.EventForwarder
import app.router.store.options.ServiceDelegate
import app.storage.mmkv.MmkvLongStore
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 清除缓存对话框"确定"按钮点击监听器
 *
 * 责任：展示进度并等待 500 毫秒后，上报事件、写入时间戳；通过对话框回传成功码并关闭自身。
 */
class ClearCacheClickListener(
    // holder（清除缓存对话框宿主）
    private val dialog: WarningDialogFragment
) : View.OnClickListener {
    // 处理清除缓存对话框"确定"按钮点击事件：展示进度，等待后上报事件、写入时间戳，回传成功码并关闭自身
    override fun onClick(view: View) {
        // The dialog's lifecycle scope cancels this coroutine if the dialog is destroyed during
        // the delay, so nothing after it runs in that case.
        dialog.lifecycleScope.launch(Dispatchers.Main) {
            val binding = dialog.binding
            binding.progress.show()
            delay(500)

            val payload = mapOf(
                StringDecoder.decode(byteArrayOf(), 88) to TextDecoder.decode(byteArrayOf(), 6)
            )
            EventForwarder.sendEvent(StringDecoder.decode(byteArrayOf(), 155), payload)

            dialog.setResultCode(Activity.RESULT_OK)
            // A single clock reading goes to both stores, so they hold the same value.
            val cleanedAt = System.currentTimeMillis()
            val lifecycleStore = MmkvLongStore.instance
            lifecycleStore.putLongFourth(cleanedAt)

            val cacheStore = PrefsStore
            cacheStore.putLong(StringDecoder.decode(byteArrayOf(), 218), cleanedAt)

            ServiceDelegate.isClosed()
            // The state-loss variant avoids an exception if the host has already saved its state
            // by the time the delay ends.
            dialog.dismissAllowingStateLoss()
        }
    }
}
