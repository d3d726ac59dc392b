package app.main.permission.listener

import android.app.Activity
import android.view.View
import app.listeners.OpenFolderListener

/** The grant button of the folder permission screen: asks for the folder through the system picker. */
class PermissionActionListener(activity: Activity) : View.OnClickListener {

    private val picker = OpenFolderListener(activity)

    override fun onClick(v: View?) = picker.onClick(v)
}
