/*
 * Passes true to the wrapped consumer only for result code -1; any other code, including null,
 * passes false.
 */
package app.permission.rx

import app.media.model2.ResultConsumer

class ResultFlagCallback(private val consumer: ResultConsumer<Boolean>) : (Int?) -> Unit {
    override fun invoke(resultCode: Int?) {
        if (resultCode == -1) consumer.accept(true) else consumer.accept(false)
    }
}
