package app.ui.home

/** The splash page's page-number observer is its [ConfigHolder]: a change marks the user as asked and shows the dialog. */
typealias CountObserver = ConfigHolder
