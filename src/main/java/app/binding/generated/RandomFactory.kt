/*
 * Each invoke builds a new java.util.Random seeded with the current millisecond time.
 */
package app.binding.generated

import java.util.Random

object RandomFactory : () -> Random {

    override fun invoke() = Random(System.currentTimeMillis())

}
