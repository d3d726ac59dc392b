package app.ui.base

import android.content.Context
import android.widget.Toast

/**
 * Short messages shown to the user.
 */
object MessageUtil {

    object ContextToastUtil {
        fun showToast(context: Context, message: CharSequence) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
