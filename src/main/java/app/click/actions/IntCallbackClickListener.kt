/*
 * Handles a click by calling the holder's integer callback, always with the argument zero.
 */
package app.click.actions

import android.view.View
import com.lannerex.registry.IntCallbackHolder

class IntCallbackClickListener(private val holder: IntCallbackHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.callback.invoke(0)
    }
}
