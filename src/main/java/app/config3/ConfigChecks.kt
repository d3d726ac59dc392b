package app.config3

/** Once the start-up configuration has been done, a later start only updates it: the delayed task is not run again. */
fun isUpdateAllowed(): Boolean = ConfigInitializer.instance.isInitialized
