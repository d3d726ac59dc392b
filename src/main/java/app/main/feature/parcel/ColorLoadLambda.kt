package app.main.feature.parcel

/**
 * What a launch plays: the prompt's [type], the ids shown with it, the cached animation file ([path]), the
 * address it is downloaded from ([url]) and the text of its ad slot ([text]).
 */
data class ColorLoadLambda(
    val type: Int,
    val ids: List<Int>?,
    val path: String?,
    val url: String?,
    val text: String?
)
