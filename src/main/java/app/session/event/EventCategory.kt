package app.session.event

/** Kind of an analytics event sent through com.example.obf.internal.store.cache.headers.EventBus.sendEvent. */
enum class EventCategory {
    GENERAL,

    /** A page of the tab pager was opened. */
    PAGE
}
