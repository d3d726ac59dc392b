/*
 * Turns an activity result code into a permission decision: only RESULT_OK reports true at once,
 * while any other code, including null, passes the callback to the rationale sheet.
 */
package app.permission.rx

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.media.model2.ResultConsumer

internal class ActivityResultHandler(
    private val callback: ResultConsumer<Boolean>,
    private val activity: FragmentActivity,
) : (Int?) -> Unit {

    override fun invoke(resultCode: Int?) {
        if (resultCode == Activity.RESULT_OK) {
            callback.accept(true)
            // Returning here keeps the rationale sheet from also getting the callback after a
            // success.
            return
        }
        AlertSheet.showRationale(AlertSheet.instance, activity, callback)
    }
}
