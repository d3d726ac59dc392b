package app.loader

import app.navigation.SettingsStore

/**
 * Looks up the values the news screen starts the content SDK with.
 */
class DataLoader {

    // The app id of the loaded SDK config when it carries [tag]; null while there is none.
    fun fetchValue(tag: String): String? {
        val config = SettingsStore.instance.currentItem ?: return null
        return if (config.tag == tag) config.info?.appId else null
    }
}
