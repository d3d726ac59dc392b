package app.cache.state

import app.bootstrap.AppKiller
import kotlinx.coroutines.CoroutineScope

// Coroutine block that loads the user packages.
val loadUserPackages: suspend CoroutineScope.() -> Any? = {
    AppKiller.getUserPackages()
}
