package app.module.data.source.notice.item

/** One line of the notice view's rolling text. */
data class NoticeItem(val text: String)
