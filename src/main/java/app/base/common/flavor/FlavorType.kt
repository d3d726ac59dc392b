package app.base.common.flavor

/** The product flavors the app is built in, by id ([app.platform.app.config.AppConfig.flavor]). */
object FlavorType {
    object First { const val ID = 1 }
    object Second { const val ID = 2 }
    object Third { const val ID = 3 }
    object Fourth { const val ID = 4 }
    object Fifth { const val ID = 5 }
    object Sixth { const val ID = 6 }
    object Seventh { const val ID = 7 }
    object Eighth { const val ID = 8 }
    object Ninth { const val ID = 9 }
    object Tenth { const val ID = 10 }
}
