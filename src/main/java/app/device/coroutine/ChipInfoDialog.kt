package app.device.coroutine

import app.device.config.ConfigRepository

/**
 * The ad section of the remote config, entry by entry, opened from the config row of [InfoListFragment].
 */
class ChipInfoDialog : InfoTextDialog() {

    override fun text(): CharSequence {
        val adConfig = ConfigRepository.current()?.adConfig() ?: return "-"
        val entries = listOfNotNull(adConfig.primaryEntries(), adConfig.secondaryEntries(), adConfig.tertiaryEntries())
        return entries.flatten().joinToString("\n") { it.name() + ":" + it.type() }
    }
}
