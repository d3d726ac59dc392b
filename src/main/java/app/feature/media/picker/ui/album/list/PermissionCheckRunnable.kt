/*
 * Starts SearchFragment's data load behind a runtime permission check. On API level M and later,
 * it loads directly if the host activity holds the permission. Otherwise it shows a
 * ConfirmDialogFragment built around a SendMessageLambda for the fragment. Below M, permissions
 * are granted at install time, so it logs and loads at once.
 */
package app.feature.media.picker.ui.album.list

import android.content.pm.PackageManager
import android.os.Build
import app.logging.Logger
import app.ui.dialog.ConfirmDialogFragment
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

class PermissionCheckRunnable(val owner: SearchFragment) : Runnable {
    override fun run() {
        owner.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger.logWarning(StringDecoder.decode(byteArrayOf(), 2))

                SearchFragment.TAG

                // activity is null when the fragment is detached; then neither the dialog nor
                // loadData runs.
                activity?.let {
                    if (it.checkSelfPermission(StringDecoder.decode(byteArrayOf(), 78))
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        ConfirmDialogFragment(
                            SendMessageLambda(
                                this
                            )
                        )
                            .show(it.supportFragmentManager, StringCipher.decode(byteArrayOf(), 49))
                    } else {
                        loadData()
                    }
                }
            } else {
                Logger.logWarning(StringCipher.decode(byteArrayOf(), 149))

                loadData()
            }
        }
    }
}
