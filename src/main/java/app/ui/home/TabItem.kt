package app.ui.home

data class TabItem constructor(val type: Int, var title : String, var count: Int, var label : String) {
    /** The row's index type, as a selection reads it. */
    val id: Int get() = type
}
