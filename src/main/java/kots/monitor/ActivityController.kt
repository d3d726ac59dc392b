package kots.monitor

/**
 * An activity whose ad display can be switched on and off from outside
 * (e.g. turned off when a launch was blocked).
 */
interface ActivityController {

    fun isAdAllowed(): Boolean

    fun setAdAllowed(a: Boolean)

    /** Switches the controlled activity's ads on or off. */
    fun setEnabled(enabled: Boolean) = setAdAllowed(enabled)
}
