package app.store2

import android.net.Uri
import app.binding.mapper2.AppGlobals

/**
 * The folder the user granted through the system folder picker (StoragePermissionActivity keeps its permission).
 */
object SavedUriStore {

    /** Told whether the user granted a folder. */
    var onChangedListener: ((Boolean) -> Unit)? = null

    /** The granted folder: the first folder whose read permission the app keeps, else [Uri.EMPTY]. */
    val savedUri: Uri
        get() = AppGlobals.component.application.contentResolver.persistedUriPermissions
            .firstOrNull { it.isReadPermission }?.uri ?: Uri.EMPTY
}
