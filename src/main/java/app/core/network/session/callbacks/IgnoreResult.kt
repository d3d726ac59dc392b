/*
 * Accepts a cache row and discards it without any effect.
 */
package app.core.network.session.callbacks

import app.cache.data.KvRow

object IgnoreResult : (KvRow) -> Unit {
    override fun invoke(row: KvRow) {
    }
}
