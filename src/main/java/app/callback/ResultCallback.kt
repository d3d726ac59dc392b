package app.callback

/**
 * Binds an item of a list to the view that shows it at [position]; holders override one of the two names.
 */
interface ResultCallback<T> {
    fun bind(item: T, position: Int) = bindData(item, position)

    fun bindData(data: T, position: Int) {}
}
