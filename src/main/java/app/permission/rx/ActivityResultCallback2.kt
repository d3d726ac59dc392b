/*
 * Reports true to the consumer only for RESULT_OK; null and every other code report false, with no
 * further request.
 */
package app.permission.rx

import android.app.Activity
import app.media.model2.ResultConsumer

class ActivityResultCallback2(private val consumer: ResultConsumer<Boolean>) : (Int?) -> Unit {

    override fun invoke(result: Int?) {
        if (result != null && result == Activity.RESULT_OK) {
            consumer.accept(true)
        } else {
            consumer.accept(false)
        }
    }
}
