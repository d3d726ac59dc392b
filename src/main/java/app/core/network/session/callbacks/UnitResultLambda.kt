/*
 * Accepts a KvRow and does nothing with it, serving as a no-op callback.
 */
package app.core.network.session.callbacks

import app.cache.data.KvRow

object UnitResultLambda : (KvRow) -> Unit {
    override fun invoke(row: KvRow) {
        //NoOp
    }
}
