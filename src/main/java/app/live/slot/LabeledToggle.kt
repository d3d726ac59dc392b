/*
 * Holds a changeable title and selection flag beside a fixed label.
 */
package app.live.slot

data class LabeledToggle(
    var title: String,
    val label: String,
    var selected: Boolean,
)
