package app.main.permission.listener

import android.view.View
import com.example.database.StoragePermissionActivity

/** The close button of the folder permission screen: leaves without a folder. */
class PermissionCloseListener(private val activity: StoragePermissionActivity) : View.OnClickListener {

    override fun onClick(v: View?) = activity.cancelAndExit()
}
