package app.monitor

/**
 * One check of the device's state: [check] answers whether the rule is hit, [onComplete] runs after a hit,
 * [severity] weighs the hit against others.
 */
abstract class Rule {
    abstract fun getType(): String

    abstract suspend fun check(): Boolean

    open fun onComplete() {}

    abstract val severity: Int
}
