package app.listeners

import android.app.Activity
import android.content.Intent
import android.view.View

/** Opens the system folder picker; the chosen folder comes back to [activity]'s onActivityResult. */
class OpenFolderListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        )
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
