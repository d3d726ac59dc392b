package app.core.cache.expiry.timed

/** The freshness rule of the prompts' shown times, as the prompt cache keeps them. */
class TimedCache : ExpiringCache()
