/*
 * Maps an activity result code to a permission outcome: RESULT_OK reports true to the consumer,
 * while null or any other code passes the activity and consumer to PermissionRequester.request.
 */
package app.permission.rx

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.media.model2.ResultConsumer
import app.permission.rx.AlertSheet as PermissionRequester

class ActivityResultCallback(
    private val consumer: ResultConsumer<Boolean>,
    private val activity: FragmentActivity
) : (Int?) -> Unit {

    override fun invoke(result: Int?) {
        if (result != null && result == Activity.RESULT_OK) {
            consumer.accept(true)
        } else {
            // 结果不是 RESULT_OK 时交给 PermissionRequester 继续处理
            PermissionRequester.request(activity, consumer)
        }
    }
}
