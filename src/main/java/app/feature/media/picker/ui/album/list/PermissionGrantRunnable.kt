/*
 * Starts SelectableListFragment's item load behind a runtime permission check. On API level M and
 * later, loadItems runs only if the host activity already holds the permission. Otherwise a
 * ConfirmDialogFragment wrapping a LoadResultLambda for the fragment is shown instead. Below M,
 * install-time permissions apply, so it logs and loads directly.
 */
package app.feature.media.picker.ui.album.list

import android.content.pm.PackageManager
import android.os.Build
import app.logging.Logger
import app.ui.dialog.ConfirmDialogFragment
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

class PermissionGrantRunnable(val owner: SelectableListFragment) : Runnable {
    override fun run() {
        owner.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger.logWarning(StringCipher.decode(byteArrayOf(), 45))

                // With no attached activity, nothing runs: no dialog and no load.
                activity?.let {
                    if (it.checkSelfPermission(StringCipher.decode(byteArrayOf(), 121))
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        ConfirmDialogFragment(
                            LoadResultLambda(
                                this
                            )
                        )
                            .show(it.supportFragmentManager, StringCipher.decode(byteArrayOf(), 51))
                    } else {
                        loadItems()
                    }
                }
            } else {
                Logger.logWarning(StringDecoder.decode(byteArrayOf(), 250))

                SelectableListFragment.INITIAL_INDEX

                loadItems()
            }
        }
    }
}
