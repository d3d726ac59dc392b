/*
 * Handles a tap on the notice dialog's confirm button synchronously, gated on the cbConfirmNotice
 * checkbox. When it is checked, the listener sends an event, sets RESULT_OK, saves one timestamp
 * to both MmkvLongStore and PrefsStore, calls ServiceDelegate.isClosed(), and dismisses the
 * dialog. When it is unchecked, the listener only shows a short Toast and leaves the dialog open.
 */
package app.dialog3

import android.app.Activity
import android.cleaner.app.R
import android.view.View
import android.widget.Toast
import app.cache.data.PrefsStore
import app.ui.base.ApplicationHolder
import app.binding.generated.EventForwarder
import app.router.store.options.ServiceDelegate
import app.storage.mmkv.MmkvLongStore
import com.owh.r.StringDecoder

/**
 * 通知对话框确认按钮点击监听器
 *
 * 责任：校验复选框是否勾选，若已勾选则上报事件、记录确认时间并关闭对话框；
 * 若未勾选则弹出 Toast 提示。
 */
class ConfirmClearClickListener(
    // holder（通知对话框宿主）
    private val dialog: NoticeDialogFragment
) : View.OnClickListener {
    // 处理通知对话框确认按钮点击事件
    override fun onClick(view: View) {
        val binding = dialog.binding
        if (binding.cbConfirmNotice.isChecked) {
            val payload = mapOf(
                StringDecoder.decode(byteArrayOf(), 71) to StringDecoder.decode(byteArrayOf(), 88)
            )
            EventForwarder.sendEvent(StringDecoder.decode(byteArrayOf(), 98), payload)

            dialog.setResultCode(Activity.RESULT_OK)
            // Both stores receive this same single reading.
            val confirmedAt = System.currentTimeMillis()

            val lifecycleStore = MmkvLongStore.instance
            lifecycleStore.putLongFourth(confirmedAt)

            val prefs = PrefsStore
            prefs.putLong(StringDecoder.decode(byteArrayOf(), 218), confirmedAt)

            ServiceDelegate.isClosed()
            dialog.dismissAllowingStateLoss()
        } else {
            // requireContext throws IllegalStateException if the fragment is no longer attached.
            val context = dialog.requireContext()
            Toast.makeText(context, ApplicationHolder.getString(R.string.dw), Toast.LENGTH_SHORT).show()
        }
    }
}
