package app.ad.config

import java.util.concurrent.Callable

/** Gives the fixed [value]: the default of a numeric config value. */
class IntCallable(private val value: Int) : Callable<Int> {
    override fun call(): Int = value
}
