package app.fragment.pager

/** What a tab is: its id and title, and whether it is pinned, keeps a cache and repeats. */
data class TabKind(
    val id: String,
    val title: String? = null,
    val pinned: Boolean = false,
    val cached: Boolean = false,
    val repeating: Boolean = false,
) {
    fun code(): String = id

    fun isPinned(): Boolean = pinned

    fun hasCache(): Boolean = cached

    fun toValue(): Boolean = repeating
}
