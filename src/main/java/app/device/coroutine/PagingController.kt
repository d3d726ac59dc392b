package app.device.coroutine

/** A paged list that loads its next page when [ScrollPagingListener] sees the end of the list coming near. */
fun interface PagingController {

    /** Loads the next page; [append] adds it after the rows already shown. */
    fun loadPage(append: Boolean)
}
