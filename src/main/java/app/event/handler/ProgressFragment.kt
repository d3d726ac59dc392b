package app.event.handler

/** The vibration screen's listeners name it ProgressFragment; it is [ActionDialog]. */
typealias ProgressFragment = ActionDialog
