package app.viewmodel

import android.content.Context
import android.widget.Toast

/** Makes the toasts the list screens show while they work. */
object ToastFactory {
    @JvmStatic
    fun makeToast(context: Context, text: CharSequence): Toast =
        Toast.makeText(context, text, Toast.LENGTH_SHORT)
}
