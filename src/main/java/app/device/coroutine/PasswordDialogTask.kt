/*
 * Turns a quick burst of taps into a hidden entry point: each run call counts a tap, and once the
 * series is long and fast enough it shows a password dialog, or, when storage already holds
 * prefKey, an info list instead. The tap count, the series start and the one dialog live in
 * fields, so state carries across calls.
 */
package app.device.coroutine

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.owh.r.StringDecoder
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.atomic.AtomicLong

class PasswordDialogTask(
    val activity: FragmentActivity
) : Runnable {

    val prefKey: String = StringDecoder.decode(byteArrayOf(), 239)

    var tapCount = 0
    val requiredTaps = 8
    var dialog: AlertDialog? = null

    /**
     * Zero means no series has started, so the compareAndSet in run records only the first tap of
     * each series.
     */
    var firstTapTime = AtomicLong(0)

    val storage: MMKV = MMKV.defaultMMKV()

    // Acts only once enough taps arrive within three seconds of the first one.
    override fun run() {
        val now = System.currentTimeMillis()
        firstTapTime.compareAndSet(0, now)

        tapCount++

        if (tapCount < requiredTaps) {
            return
        } else {
            if (activity.isDestroyed) {
                return
            } else {
                // The time limit is checked only from the eighth tap on: taps from 0 ms with the
                // eighth at 2500 ms pass, but an eighth tap at 3500 ms restarts the series with a
                // count of 1.
                val elapsed = System.currentTimeMillis() - firstTapTime.get()
                if (elapsed > 3000) {
                    // too slow: this tap starts a new series
                    firstTapTime.set(now)
                    tapCount = 1
                    return
                }
            }
        }

        val hasPref = storage.containsKey(prefKey)
        if (!hasPref) {
            // The dialog is built once and kept, so a later burst only shows it again if it was
            // dismissed.
            val existing = dialog
            if (existing == null) {
                val input = EditText(activity).apply {
                    hint = StringDecoder.decode(byteArrayOf(), 216)
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
                }

                dialog = AlertDialog.Builder(
                    activity,
                    android.R.style.Theme_Material_Light_Dialog
                )
                    .setTitle(StringDecoder.decode(byteArrayOf(), 8))
                    .setView(input)
                    .setPositiveButton(
                        StringDecoder.decode(byteArrayOf(), 153),
                        PasswordConfirmListener(input, this)
                    )
                    .create()

                dialog?.show()
            } else {
                if (!existing.isShowing) {
                    dialog?.show()
                }
            }
        } else {
            showSupportDialog()
        }
    }

    /**
     * Shows the info list fragment under the decoded tag and ignores every result it emits.
     */
    fun showSupportDialog() {
        val fm = activity.supportFragmentManager
        InfoListFragment()
            .showForResult(
                fm,
                StringDecoder.decode(byteArrayOf(), 73)
            )
            .subscribeBy(onNext = {})
    }
}
