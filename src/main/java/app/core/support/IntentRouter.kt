/*
 * Routes every open request to TabbedActivity in a new intent that carries over only the incoming
 * intent's data URI, not its extras, action or flags.
 */
package app.core.support

import android.content.Context
import android.content.Intent
import lib.sdk.core.ui.router.ActivityRouterContract
import com.h.n.TabbedActivity

class IntentRouter : ActivityRouterContract {
    override fun open(context: Context, intent: Intent?): Int {
        val intent1 = Intent(context, TabbedActivity::class.java)
        intent?.data?.let {
            intent1.data = it
        }
        context.startActivity(intent1)
        // open reports 0 once the activity is started, while onUnhandled does nothing and reports
        // -1.
        return 0
    }

    override fun onUnhandled(context: Context, intent: Intent?): Int {
        return -1
    }
}
