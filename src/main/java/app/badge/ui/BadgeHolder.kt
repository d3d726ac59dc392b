/*
 * Lazily creates one shared holder that exposes BadgeViewCreator as its tab badge factory.
 */
package app.badge.ui

class BadgeHolder {
    val tabBadgeFactory by lazy { BadgeViewCreator }

    companion object {
        val instance by lazy { BadgeHolder() }
    }
}
