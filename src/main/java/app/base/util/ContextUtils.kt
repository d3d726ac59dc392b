package app.base.util

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

object ContextUtils {

    /** The activity [context] belongs to (unwrapping context wrappers), or null. */
    @JvmStatic
    tailrec fun findActivity(context: Context): FragmentActivity? = when (context) {
        is FragmentActivity -> context
        is ContextWrapper -> {
            val base = context.baseContext
            if (base == null || base === context) null else findActivity(base)
        }
        else -> null
    }
}
