package app.ad.config

import java.util.concurrent.Callable

/** Gives the fixed [value]: the default of a numeric config value. */
class LongCallable(private val value: Long) : Callable<Long> {
    override fun call(): Long = value
}
