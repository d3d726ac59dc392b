package app.badge.ui

class BadgeHolder {
    private val viewCreator = lazy { BadgeViewCreator }

    companion object {
        val instance by lazy { BadgeHolder() }
    }
}
