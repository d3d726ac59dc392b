package app.device.coroutine

import android.content.DialogInterface
import android.widget.EditText
import com.owh.r.StringDecoder

/**
 * The OK button of [PasswordDialogTask]'s password dialog: a password that matches the app's
 * (a hidden string) is remembered under the task's key and the device info list opens.
 * An empty entry never matches.
 */
class PasswordConfirmListener(
    private val input: EditText,
    private val task: PasswordDialogTask,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val entered = input.text?.toString().orEmpty()
        if (entered.isEmpty() || entered != StringDecoder.decode(byteArrayOf(), 216)) {
            return
        }
        task.storage.encode(task.prefKey, true)
        task.showSupportDialog()
    }
}
