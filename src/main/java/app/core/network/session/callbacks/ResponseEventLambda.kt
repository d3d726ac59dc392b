/*
 * Takes a KvRow and ignores it, so calling it has no effect.
 */
package app.core.network.session.callbacks

import app.cache.data.KvRow

object ResponseEventLambda : (KvRow) -> Unit {
    override fun invoke(event: KvRow) {}
}
