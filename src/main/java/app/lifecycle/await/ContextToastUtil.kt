/*
 * Resolves a Context to the AppCompatActivity behind it by walking ContextWrapper base contexts.
 * It then shows short toasts on that activity or, when none is found, on the application context.
 * Both toast methods rely on findActivity for the lookup.
 */
package app.lifecycle.await

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.framework.core.common.util.logging.Logger
import com.owh.r.StringDecoder

/**
 * Shows toasts on the nearest [AppCompatActivity] found by unwrapping
 * [ContextWrapper] chains, falling back to the application context.
 */
object ContextToastUtil {

    fun showToast(context: Context, message: CharSequence) {
        val toastContext = findActivity(context) ?: context.applicationContext

        Toast.makeText(
            toastContext,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Tail-recursive: context stays fixed while fallback carries the current position in the
     * wrapper chain, so a call with fallback null starts at context itself.
     */
    tailrec fun findActivity(context: Context, fallback: Context? = null): AppCompatActivity? {
        val start = fallback ?: context

        // Branch order matters: AppCompatActivity, Application and Service are all ContextWrapper
        // subclasses, so they must be tested before the generic wrapper case, which would
        // otherwise unwrap past them; reaching an Application or Service ends the search with
        // null.
        return when (start) {
            is AppCompatActivity -> start
            is Application -> null
            is Service -> null
            is ContextWrapper -> {
                // A wrapper with no base context ends the search instead of recursing.
                val base = start.baseContext ?: return null
                findActivity(context, base)
            }
            else -> {
                // Any other Context type is logged with its class name and yields null.
                Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 50) + start.javaClass.simpleName)
                null
            }
        }
    }

    fun showFragmentToast(fragment: Fragment, message: CharSequence) {
        // A fragment not attached to an activity gets no toast.
        val activity = fragment.activity ?: return

        Toast.makeText(
            findActivity(activity, activity) ?: activity.applicationContext,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }
}
