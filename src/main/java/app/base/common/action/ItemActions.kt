package app.base.common.action

/**
 * The actions of the widget page's first two rows: the app sets what they open ([primary], [secondary]);
 * a row whose action is not set does nothing.
 */
object ItemActions {
    @JvmStatic
    var primary: Runnable? = null

    @JvmStatic
    var secondary: Runnable? = null

    @JvmStatic
    fun openPrimary() {
        primary?.run()
    }

    @JvmStatic
    fun openSecondary() {
        secondary?.run()
    }
}
