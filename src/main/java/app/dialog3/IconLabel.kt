package app.dialog3

/**
 * Data class representing an icon-label pair.
 */
data class IconLabel(
    val iconRes: Int,
    val label: String
)
