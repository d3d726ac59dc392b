package app.common.page.sink

/** Receiver of a page's outcome; EmptyPageSink is the one that takes nothing. */
interface PageSink
