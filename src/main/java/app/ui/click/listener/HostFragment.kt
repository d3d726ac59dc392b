package app.ui.click.listener

/** The text info screen, as its subtitle's click listener names it. */
typealias HostFragment = TextInfoFragment
