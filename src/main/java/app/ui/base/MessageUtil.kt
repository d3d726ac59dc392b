package app.ui.base

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short messages shown to the user.
 */
object MessageUtil {

    object ContextToastUtil {
        fun showToast(context: Context, message: CharSequence) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /** The same over [fragment]'s activity; nothing when the fragment is not attached. */
        fun showFragmentToast(fragment: Fragment, message: CharSequence) {
            fragment.activity?.let { showToast(it, message) }
        }
    }
}
