package app.ui.home

/** The last page of the home tabs' stack (TabsFragment) is the plain home page, [ViewBinderFactory]. */
typealias ExtraPageFragment = ViewBinderFactory
