package app.badge.ui

/**
 * A view that can show a badge: a number, or a plain dot.
 */
interface Badge {

    /** Shows [number] as the badge; zero or less hides it. */
    fun setBadge(number: Int)

    /** Shows or hides the dot badge. */
    fun setBadge(show: Boolean)
}
