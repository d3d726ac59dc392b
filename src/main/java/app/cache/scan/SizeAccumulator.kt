/*
 * Adds each received size to a shared LongRef, so the caller reads the sum from it afterwards.
 */
package app.cache.scan

import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

internal class SizeAccumulator(
    private val total: Ref.LongRef
) : Consumer<Long> {

    override fun accept(size: Long) {
        total.element += size
    }
}
