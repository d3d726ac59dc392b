package app.cache.warmer

/** The lock the page factories hold while they warm the page caches (app.ui.fragment3.FragmentHost). */
object CacheWarmer
