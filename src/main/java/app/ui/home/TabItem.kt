package app.ui.home

data class TabItem constructor(val type: Int, var title : String, var count: Int, var label : String) {
}
