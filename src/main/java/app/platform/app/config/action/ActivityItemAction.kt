package app.platform.app.config.action

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The widget page's version row: opens the app's details screen in the system settings. */
class ActivityItemAction(private val activity: Activity) : Runnable {
    override fun run() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}
