package app.ui.state

/** The dashboard page's binding, under the name its animator observer uses. */
typealias AnimationState = app.startup.views.AnimationState
