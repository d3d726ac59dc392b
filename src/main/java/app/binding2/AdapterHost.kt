package app.binding2

/** A list adapter seen from its click listeners: the rows' [items]. */
interface AdapterHost {
    val items: List<Any?>
}
