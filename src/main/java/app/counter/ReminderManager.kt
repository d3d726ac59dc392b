package app.counter

/** The reminder switch: while on, ad requests follow the privacy consent alone. */
object ReminderManager {

    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
