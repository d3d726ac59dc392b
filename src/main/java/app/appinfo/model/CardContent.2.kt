/*
 * Holds the text and on/off state of one card, and defines equality over all ten properties, so
 * two cards match only when every field agrees.
 */
package app.appinfo.model

class CardContent(
    var enabled: Boolean,
    val id: Int,
    val tag: String?,
    val title: CharSequence?,
    var subtitle: CharSequence?,
    var summary: CharSequence?,
    var description: CharSequence?
) {

    /**
     * Set after construction rather than through the constructor, yet still counted by equals.
     */
    var note: CharSequence? = null
    var label :CharSequence? = null
    var extraText :CharSequence? = null
    /**
     * Mutable fields take part, so equality can change after mutation, and CharSequence values
     * compare by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardContent) return false

        if (summary != other.summary) return false
        if (note != other.note) return false
        if (tag != other.tag) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (label != other.label) return false
        if (description != other.description) return false
        if (extraText != other.extraText) return false
        if (enabled != other.enabled) return false
        if (id != other.id) return false

        return true
    }
}
