package app.adapter.delegate

/** The kind of ad item a list shows among its items: the view type it takes. */
interface AdItem {
    val viewType: Int
}
