/*
 * Holds a card's text as nullable public JVM fields, all starting null; the set methods store
 * non-null values, and nothing here reads, checks or clears them.
 */
package app.appinfo.model

class CardContent {
    @JvmField
    val name: String? = null

    @JvmField
    val title: CharSequence? = null

    @JvmField
    var summary: CharSequence? = null

    @JvmField
    var description: CharSequence? = null
    @JvmField
    var author: CharSequence? = null
    @JvmField
    var label: CharSequence? = null
    @JvmField
    var category: CharSequence? = null

    @JvmField
    var description2: CharSequence? = null

    @JvmField
    var footer: CharSequence? = null

    @JvmField
    var target: String? = null


    fun setLabel(label: CharSequence) {
        this.label = label
    }

    /**
     * Writes author, not summary, which changes only through direct field writes.
     */
    fun setSummary(author: CharSequence) {
        this.author = author
    }

    /**
     * Fills description2; description keeps whatever was last written to it directly.
     */
    fun setDescription(description2: CharSequence) {
        this.description2 = description2
    }

    /**
     * The caption is kept in category.
     */
    fun setCaption(category: CharSequence) {
        this.category = category
    }

    fun setTarget(target: String) {
        this.target = target
    }

    fun setFooter(footer: CharSequence) {
        this.footer = footer
    }
}
