package app.core.cache.expiry.timed

/** The freshness rule the pages check before showing a prompt's alternate texts. */
class TimedConditionCheck : ExpiringCache()
