/*
 * Holds two small function objects: one that gets or creates a logger under a fixed decoded name,
 * and one that discards cache rows.
 */
package app.core.network.session.callbacks

import app.cache.data.KvRow
import app.logging.Logger as LoggerFactory
import com.owh.r.StringDecoder

object DefaultProvider : () -> Any {
    override fun invoke(): Any {
        return LoggerFactory.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 124))
    }
}

object NoOpConsumer : (KvRow) -> Unit {
    override fun invoke(row: KvRow) {
    }
}
