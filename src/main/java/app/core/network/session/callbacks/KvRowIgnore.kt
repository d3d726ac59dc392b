/*
 * Callback that takes a KvRow and performs no action on it.
 */
package app.core.network.session.callbacks

import app.cache.data.KvRow

internal object KvRowIgnore :(KvRow) -> Unit{
    override fun invoke(it: KvRow){}
}
