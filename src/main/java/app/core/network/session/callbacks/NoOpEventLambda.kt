/*
 * Callback that takes a KvRow, ignores it and has no effect.
 */
package app.core.network.session.callbacks

import app.cache.data.KvRow

object NoOpEventLambda : (KvRow) -> Unit {
    override fun invoke(event: KvRow) {}
}
