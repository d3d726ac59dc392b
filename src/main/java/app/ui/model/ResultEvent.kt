package app.ui.model

/** A message for the page to show: its code, its text and whether it reports a success. */
data class ResultEvent(val code: Int, val message: String?, val success: Boolean)
