/*
 * Pairs a RecordInfo with an expanded flag that defaults to true.
 */
package app.media.model

class ItemState internal constructor(
    owner: RecordInfo,
    expanded: Boolean = true) {

    var expanded: Boolean
    var owner: RecordInfo

    init {
        this.owner = owner
        this.expanded = expanded
    }
}
