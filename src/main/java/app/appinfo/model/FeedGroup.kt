/*
 * Value type holding a title, a link and an item list that may be null.
 */
package app.appinfo.model

data class FeedGroup(
    val title: String,
    val link: String,
    val items: List<KeyedPredicate>?
)
