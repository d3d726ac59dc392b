package app.device.config.model

/**
 * The remote config as the device info list reads it: the ad section, the tab slots, the SDK,
 * the ad settings, the items and the build info.
 */
class DeviceRemoteConfig(
    private val ad: AdSection? = null,
    private val tabs: TabSection? = null,
    private val sdk: SdkInfo? = null,
    private val settings: AdSettings? = null,
    private val itemList: List<String>? = null,
    private val build: BuildInfo? = null,
) {
    fun adConfig(): AdSection? = ad
    fun tabConfig(): TabSection? = tabs
    fun sdkInfo(): SdkInfo? = sdk
    fun adSettings(): AdSettings? = settings
    fun items(): List<String>? = itemList
    fun buildInfo(): BuildInfo? = build

    /** A config counts once it holds its ad section. */
    fun isValid(): Boolean = ad != null

    class Entry(private val name: String, private val type: String = "") {
        fun name(): String = name
        fun type(): String = type
    }

    class AdSection(
        private val name: String = "",
        private val primary: List<Entry>? = null,
        private val secondary: List<Entry>? = null,
        private val tertiary: List<Entry>? = null,
        val firstLimit: Int = 0,
        val secondLimit: Int = 50,
        val thirdLimit: Int = 50,
        private val firstTime: Long = -1L,
        val secondTimestamp: Long = -1L,
        val thirdTimestamp: Long = -1L,
        private val channel: String? = null,
        private val version: String? = null,
        private val region: String? = null,
        private val source: String? = null,
        private val status: Int = -1,
    ) {
        fun name(): String = name
        fun primaryEntries(): List<Entry>? = primary
        fun secondaryEntries(): List<Entry>? = secondary
        fun tertiaryEntries(): List<Entry>? = tertiary
        fun firstTimestamp(): Long = firstTime
        fun channel(): String? = channel
        fun version(): String? = version
        fun region(): String? = region
        fun source(): String? = source
        fun statusCode(): Int = status
    }

    class Slot(val type: Int)

    class TabSection(
        private val top: Slot? = null,
        private val middle: Slot? = null,
        private val bottom: Slot? = null,
        private val extra: Slot? = null,
    ) {
        fun topSlot(): Slot? = top
        fun middleSlot(): Slot? = middle
        fun bottomSlot(): Slot? = bottom
        fun extraSlot(): Slot? = extra
    }

    class SdkInfo(private val version: String) {
        fun version(): String = version
    }

    class AdSettings(private val enabled: Boolean, private val entries: List<Entry>?) {
        fun isEnabled(): Boolean = enabled
        fun entries(): List<Entry>? = entries
    }

    class BuildInfo(private val channel: String?, private val buildTime: Long) {
        fun channel(): String? = channel
        fun buildTime(): Long = buildTime
    }
}
