/*
 * Builds a diagnostic list screen in which each row is a BaseItem made from a string plus a
 * suspend summary computed from app-wide state: device details, app version, remote configuration,
 * stored preferences, session counts and a network probe. The fragment inflates its data-binding
 * layout in createBinding, exposes that binding's RecyclerView to BaseListFragment, and returns
 * the rows from loadItems in a fixed order. Once the activity is created, onActivityCreated binds
 * the view model, runs its loadAll on the main dispatcher, and only then starts observing its
 * enabled flag. Several rows open a dialog on tap, and many summaries read preferences
 * synchronously with blockingGet.
 */
package app.device.coroutine

import android.content.Context
import android.content.pm.PackageInfo
import android.deviceinfo.viewer.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.kit.core.util.log.Logger
import app.base.common.prefs.PreferenceUtils
import app.base.rx.prefs.RxPrefs
import app.base.util.ContextUtils
import app.binding.generated.AppInitializer
import app.device.config.ConfigRepository
import app.device.config.model.ConfigDefaults
import app.client.shell.main.databinding.ClickContext
import app.device.flags.ListItemFlags
import app.device.network.probe.NetworkProbe
import app.device.session.SessionTracker
import app.keys.PrefKeys
import app.ads.loader.StateHolderProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.binding.mapper2.AppGlobals
import app.ad.config.AbstractLabelMap
import app.util.text.StringAppender as StringBuilders
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class InfoListFragment : BaseListFragment() {

    /**
     * Assigned only in createBinding; reading recyclerView or calling onActivityCreated before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ClickContext
    /**
     * Public JVM field so other code can share this same Lazy; viewModel delegates to it, so the
     * ViewModelProvider lookup, scoped to this fragment, runs once on first access.
     */
    @JvmField val viewModelLazy = lazy { ViewModelProvider(this).get(ReminderViewModel::class.java) }
    private val viewModel by viewModelLazy

    /**
     * Reads the binding on every access, so it is usable only after createBinding has run.
     */
    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is set on the binding before loading starts, so layout expressions
        // already point at it while loadAll runs.
        binding.setViewModel(viewModel)
        // Runs in lifecycleScope, so the work is cancelled with the fragment's lifecycle; loadAll
        // is forced onto the main dispatcher, and the observer is registered only after loadAll
        // returns, with the fragment itself as lifecycle owner.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                viewModel.loadAll()
            }
            viewModel.enabledLiveData.observe(this@InfoListFragment, InfoListObserver(this@InfoListFragment))
        }
    }

    /**
     * The order of the addItem calls is the order of the rows; twenty rows are added, so the list
     * grows past its initial capacity of 16.
     */
    override suspend fun loadItems(): ArrayList<BaseListFragment.ListEntry> {
        return ArrayList<BaseListFragment.ListEntry>(16).apply {
            addItem(this, ModelInfoItem())
            addItem(this, ListItem())
            addItem(this, AppVersionItem())
            addItem(this, DeviceIdItem())
            addItem(this, ContentInfoItem())
            addItem(this, LanguageItem())
            addItem(this, CpuInfoItem())
            addItem(this, MemoryInfoItem())
            addItem(this, ListSizeItem())
            addItem(this, ChipInfoItem())
            addItem(this, ListCountItem())
            addItem(this, ConnectionStatusItem())
            addItem(this, ProviderStatusItem())
            addItem(this, EmptyItem())
            addItem(this, NullItem())
            addItem(this, DateItem())
            addItem(this, PrefsItem())
            addItem(this, EntryStatusItem())
            addItem(this, BuildInfoItem())
            addItem(this, NetworkItemExtra())
        }
    }

    /**
     * Inflates without attaching to the container and stores the result in binding before
     * returning it, which is what makes recyclerView and onActivityCreated work.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val inflated: ClickContext = DataBindingUtil.inflate(inflater, R.layout.fragment_info_list, container, false)
        binding = inflated
        return inflated
    }

    /**
     * Summary is the device model, a decoded separator, then a stored preference string (empty
     * when absent) and a closing ')'.
     */
    class ModelInfoItem : BaseListFragment.BaseItem(StringDecoder.decode(byteArrayOf(), 242)) {
        override suspend fun summary(): CharSequence {
            val value = PreferenceUtils.getString(appContext(), StringDecoder.decode(byteArrayOf(), 50), "")
            return buildString {
                append(AppInitializer.model()).
                append(TextDecoder.decode(byteArrayOf(), 104)).
                append(value).append(')')
            }
        }
    }

    /**
     * Summary shows versionName, a decoded separator, then versionCode closed by ')'; a failed
     * package lookup returns a fixed decoded text instead of throwing.
     */
    class AppVersionItem : BaseListFragment.BaseItem(TextDecoder.decode(byteArrayOf(), 12)) {
        override suspend fun summary(): CharSequence {
            val packageInfo: PackageInfo = try {
                appContext().packageManager.getPackageInfo(appContext().packageName, 0)
            } catch (e: Exception) {
                return TextDecoder.decode(byteArrayOf(), 168)
            }
            return StringBuilders.appendIntAndClose(
                StringBuilder().append(packageInfo.versionName).append(StringDecoder.decode(byteArrayOf(), 124)),
                packageInfo.versionCode, ')'
            )
        }

        /**
         * Returns silently when context is null or no activity is found; the dialog gets an empty
         * Bundle and its result is subscribed to with an empty handler, so it is ignored.
         */
        override fun onClick(context: Context?, position: Int) {
            val fragmentActivity = context?.let { ContextUtils.findActivity(it) } ?: return
            AppVersionDialog().apply {
                arguments = Bundle()
            }.showForResult(fragmentActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 17))
                .subscribeBy { }
        }
    }

    /**
     * Joins the device config's primary and secondary values behind decoded labels.
     */
    class ListItem : BaseListFragment.BaseItem(StringDecoder.decode(byteArrayOf(), 247)) {
        override suspend fun summary(): CharSequence {
            return buildString {
                append(TextDecoder.decode(byteArrayOf(), 165)).
                append(AppInitializer.deviceConfig.primaryValue()).
                append(TextDecoder.decode(byteArrayOf(), 38)).
                append(AppInitializer.deviceConfig.secondaryValue())
            }
        }
    }

    class DeviceIdItem : BaseListFragment.BaseItem(TextDecoder.decode(byteArrayOf(), 24)) {
        override suspend fun summary(): CharSequence {
            return AppInitializer.deviceId
        }
    }

    class ContentInfoItem : BaseListFragment.BaseItem(TextDecoder.decode(byteArrayOf(), 239)) {
        override suspend fun summary(): CharSequence {
            return StringDecoder.decode(byteArrayOf(), 202) + AppInitializer.contentInfo()
        }
    }

    /**
     * CPU description followed by the core count inside a decoded prefix and ')'.
     */
    class CpuInfoItem : BaseListFragment.BaseItem(TextDecoder.decode(byteArrayOf(), 37)) {
        override suspend fun summary(): CharSequence {
            return buildString {
                append(AppInitializer.cpuInfo()).append(TextDecoder.decode(byteArrayOf(), 210))
                    .append(AppInitializer.deviceConfig.coreCount()).append(')')
            }
        }
    }

    class MemoryInfoItem : BaseListFragment.BaseItem(TextDecoder.decode(byteArrayOf(), 188)) {
        override suspend fun summary(): CharSequence {
            return AppInitializer.memoryInfo()
        }
    }

    class LanguageItem : BaseListFragment.BaseItem(StringDecoder.decode(byteArrayOf(), 19)) {
        override suspend fun summary(): CharSequence {
            return AppInitializer.language()
        }
    }

    /**
     * Three cases: no current label map gives one fixed text, an empty item list gives another,
     * otherwise a prefix, the item count and ']'; with 3 items the text ends in "3]".
     */
    class ListSizeItem : BaseListFragment.BaseItem(StringDecoder.decode(byteArrayOf(), 153)) {
        override suspend fun summary(): CharSequence {
            val label = AbstractLabelMap.getInstance().current()
            return if (label == null) TextDecoder.decode(byteArrayOf(), 142)
            else if (label.items.isEmpty()) StringDecoder.decode(byteArrayOf(), 90)
            else buildString {
                append(StringDecoder.decode(byteArrayOf(), 2)).append(label.items.size).append(']')
            }
        }
    }

    /**
     * Every piece is computed first, and the branch at the end picks what to return; the
     * preference reads run even when no remote config exists and block the calling coroutine's
     * thread until they finish.
     */
    class ChipInfoItem : BaseListFragment.BaseItem(StringDecoder.decode(byteArrayOf(), 232)) {
        override suspend fun summary(): CharSequence {
            val remoteConfig = ConfigRepository.current()
            val adConfig = remoteConfig?.adConfig()
            // Entry names are joined with joinToString's default ", " separator; the result is
            // null when the config, ad config or list is missing.
            val primaryEntries = adConfig?.primaryEntries()?.joinToString { it.name() }
            // Stays null unless both the remote config and its ad config are present.
            var limitLine: String? = null
            if (remoteConfig != null) {
                val config = remoteConfig.adConfig()
                if (config != null) {
                    val secondaryEntries = config.secondaryEntries()?.joinToString { it.name() }
                    val store = RxPrefs.store()
                    // Decodes the preference key in place.
                    val keyBytes = byteArrayOf()
                    var index = 12
                    // Walks indices downward from 12, XORing each byte with the one before it, and
                    // ends by XORing byte 0 with a constant; the bytes are then read as a UTF-8
                    // preference key.
                    while (true) {
                        val previous = index - 1
                        keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[previous].toInt()).toByte()
                        if (1 > previous) {
                            keyBytes[0] = (keyBytes[0].toInt() xor 185).toByte()
                            break
                        }
                        index = previous
                    }
                    // Waits synchronously for the stored int under that key.
                    val count = store.getInt(String(keyBytes, Charsets.UTF_8)).blockingGet()
                    val limit = config.firstLimit
                    val builder = StringBuilder()
                    builder.append(StringDecoder.decode(byteArrayOf(), 215))
                    builder.append(config.name())
                    StringBuilders.appendDecoded(byteArrayOf(), 5, builder, secondaryEntries)
                    // Appends the stored count followed by "(" and firstLimit; with count 3 and
                    // limit 10 this gives "3(10", and closeWithDecoded then finishes the line.
                    val builder3 = builder.append(TextDecoder.decode(byteArrayOf(), 200))
                        .append(count).append('(').append(limit)
                    limitLine = StringBuilders.closeWithDecoded(byteArrayOf(), 89, builder3)
                }
            }
            val tabConfig = remoteConfig?.tabConfig()
            // A missing slot or type is appended by StringBuilder as the text "null".
            val slotTypes = if (tabConfig != null) {
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 193))
                    .append(tabConfig.topSlot()?.type)
                    .append(StringDecoder.decode(byteArrayOf(), 32))
                    .append(tabConfig.middleSlot()?.type)
                    .append(TextDecoder.decode(byteArrayOf(), 153))
                    .append(tabConfig.bottomSlot()?.type)
                    .append(TextDecoder.decode(byteArrayOf(), 41))
                    .append(tabConfig.extraSlot()?.type)
                    .toString()
            } else {
                null
            }
            val sdkInfo = remoteConfig?.sdkInfo()
            val sdkLine = if (sdkInfo != null) TextDecoder.decode(byteArrayOf(), 213) + sdkInfo.version() else null
            val settingsEntries = remoteConfig?.adSettings()?.entries()
            // Counts settings entries, treating a missing settings object or list as 0.
            val entryCount = TextDecoder.decode(byteArrayOf(), 72) + (settingsEntries?.size ?: 0)
            // A missing timestamp is passed as -1L to formatTime along with its decoded label.
            val firstTime = formatTime(adConfig?.firstTimestamp() ?: -1L, TextDecoder.decode(byteArrayOf(), 145))
            val secondTime = formatTime(adConfig?.secondTimestamp ?: -1L, TextDecoder.decode(byteArrayOf(), 159))
            val thirdTime = formatTime(adConfig?.thirdTimestamp ?: -1L, TextDecoder.decode(byteArrayOf(), 173))
            // Falls back to 50 when there is no ad config; thirdLimit below uses the same default.
            val secondLimit = remoteConfig?.adConfig()?.secondLimit ?: 50
            val selectedCount = RxPrefs.store().getInt(PrefKeys.selectedKey()).blockingGet()
            // Produces the decoded prefix plus count and limit, for example "4(50)" when the
            // stored count is 4 and no ad config exists.
            val rangeLine = TextDecoder.decode(byteArrayOf(), 155) + selectedCount + "(" + secondLimit + ")"
            val thirdLimit = remoteConfig?.adConfig()?.thirdLimit ?: 50
            val prefStore = RxPrefs.store()
            val countKey = byteArrayOf()
            PrefKeys.decodeInPlace(countKey, 163)
            // A second preference int whose key bytes are transformed in place by decodeInPlace
            // before use.
            val storedCount = prefStore.getInt(String(countKey, Charsets.UTF_8)).blockingGet()
            val channel = remoteConfig?.adConfig()?.channel()
            val version = remoteConfig?.adConfig()?.version()
            val region = remoteConfig?.adConfig()?.region()
            val source = remoteConfig?.adConfig()?.source()
            val tertiaryEntries = remoteConfig?.adConfig()?.tertiaryEntries()?.joinToString { it.name() }
            // Assembles channel, tertiary entry names, stored count with thirdLimit in
            // parentheses, version, source and region; null source or region appear as "null".
            val builder = StringBuilder()
            StringBuilders.appendDecoded(byteArrayOf(), 122, builder, channel)
            StringBuilders.appendDecoded(byteArrayOf(), 7, builder, tertiaryEntries)
            builder.append(StringDecoder.decode(byteArrayOf(), 239))
            builder.append(storedCount)
            builder.append('(')
            builder.append(thirdLimit)
            StringBuilders.appendDecoded(byteArrayOf(), 100, builder, version)
            val detailLine = builder.append(StringDecoder.decode(byteArrayOf(), 249))
                .append(source)
                .append(StringDecoder.decode(byteArrayOf(), 45))
                .append(region).toString()
            // With no remote config or an invalid one, a fixed decoded text is returned and the
            // pieces built above are discarded.
            return if (remoteConfig == null) {
                StringDecoder.decode(byteArrayOf(), 206)
            } else if (!remoteConfig.isValid()) {
                StringDecoder.decode(byteArrayOf(), 8)
            } else {
                // For a valid config the summary concatenates the three time labels, primary
                // entries, limit line, entry count, slot types, SDK line, range line and detail
                // line in that order.
                val summary = StringBuilder()
                StringBuilders.appendDecodedEntry(byteArrayOf(), 64, summary, firstTime)
                StringBuilders.appendDecodedEntry(byteArrayOf(), 233, summary, secondTime)
                StringBuilders.appendDecodedEntry(byteArrayOf(), 112, summary, thirdTime)
                summary.append(StringDecoder.decode(byteArrayOf(), 21))
                summary.append(primaryEntries)
                StringBuilders.appendDecoded(byteArrayOf(), 182, summary, limitLine)
                StringBuilders.appendDecodedField(byteArrayOf(), 63, summary, entryCount)
                summary.append(StringDecoder.decode(byteArrayOf(), 126))
                summary.append(slotTypes)
                summary.append(StringDecoder.decode(byteArrayOf(), 14))
                summary.append(sdkLine)
                StringBuilders.appendDecodedEntry(byteArrayOf(), 153, summary, rangeLine)
                StringBuilders.appendDecodedField(byteArrayOf(), 252, summary, detailLine)
                StringBuilders.finishWithDecoded(byteArrayOf(93, 116), 248, summary)
            }
        }

        /**
         * Maps the first-launch-time Single through TimeLabelMapper with the given time and label,
         * and blocks until the mapped string is available.
         */
        fun formatTime(time: Long, label: String): String {
            return AppInitializer.firstLaunchTime().map(TimeLabelMapper(time, label)).blockingGet()
        }

        override fun onClick(context: Context?, position: Int) {
            val fragmentActivity = context?.let { ContextUtils.findActivity(it) } ?: return
            ChipInfoDialog().apply {
                arguments = Bundle()
            }.showForResult(fragmentActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 63))
                .subscribeBy { }
        }
    }

    /**
     * A null or empty item list gives a fixed text; otherwise a prefix, the size and "]", so 5
     * items end in "5]".
     */
    class ListCountItem : BaseListFragment.BaseItem(StringDecoder.decode(byteArrayOf(), 14)) {
        override suspend fun summary(): CharSequence {
            val remoteConfig = ConfigRepository.current()
            val items = remoteConfig?.items()
            return if (items.isNullOrEmpty()) TextDecoder.decode(byteArrayOf(), 98)
            else TextDecoder.decode(byteArrayOf(), 165) + items.size + "]"
        }
    }

    /**
     * Starts with one of two texts depending on isEnabled, then "[" and 1 or 0 for isReady, a
     * separator, and the ad config's status code.
     */
    class ConnectionStatusItem : BaseListFragment.BaseItem(TextDecoder.decode(byteArrayOf(), 137)) {
        override suspend fun summary(): CharSequence {
            val builder = StringBuilder()
                .append(
                    if (AppInitializer.isEnabled()) TextDecoder.decode(byteArrayOf(), 9)
                    else TextDecoder.decode(byteArrayOf(), 205)
                )
                .append('[').append(if (AppInitializer.isReady()) 1 else 0)
                .append(TextDecoder.decode(byteArrayOf(), 241))
            val adConfig = ConfigRepository.current()?.adConfig()
            // Typed as Any so either the config's status code or the -1 fallback used when no ad
            // config exists can be appended; with readiness true and no config the tail reads
            // "[1", separator, "-1]".
            val status: Any = adConfig?.statusCode() ?: -1
            return StringBuilders.appendValueAndClose(builder, status, ']')
        }

        override fun onClick(context: Context?, position: Int) {
            val fragmentActivity = context?.let { ContextUtils.findActivity(it) } ?: return
            ConnectionStatusDialog().apply {
                arguments = Bundle()
            }.showForResult(fragmentActivity.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 184))
                .subscribeBy { }
        }
    }

    /**
     * Brackets three values: whether enabledState is exactly true (null counts as false), whether
     * there is no current session, and the provider name.
     */
    class ProviderStatusItem : BaseListFragment.BaseItem(StringDecoder.decode(byteArrayOf(), 115)) {
        override suspend fun summary(): CharSequence {
            return buildString {
                append('[')
                append(ListItemFlags.enabledState.value == true).append(TextDecoder.decode(byteArrayOf(), 33))
                    .append(ListItemFlags.currentSession() == null).append(TextDecoder.decode(byteArrayOf(), 50))
                    .append(AppInitializer.providerName()).append(']')
            }
        }

        override fun onClick(context: Context?, position: Int) {
            val fragmentActivity = context?.let { ContextUtils.findActivity(it) } ?: return
            val router = ARouter.getInstance()
            // The routed object is cast with as?, so when the route does not yield a
            // BaseListFragment nothing is shown.
            val dialog = router.build(TextDecoder.decode(byteArrayOf(), 181)).navigation() as? BaseListFragment
            if (dialog != null) {
                dialog.showForResult(fragmentActivity.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 166))
                    .subscribeBy { }
            }
        }
    }

    /**
     * Session count wrapped in a decoded prefix and "]".
     */
    class EmptyItem : BaseListFragment.BaseItem(StringDecoder.decode(byteArrayOf(), 246)) {
        override suspend fun summary(): CharSequence {
            return TextDecoder.decode(byteArrayOf(), 218) + SessionTracker.sessionCount() + "]"
        }

        /**
         * Overridden with an empty body, so tapping this row does nothing.
         */
        override fun onClick(context: Context?, position: Int) {}
    }

    /**
     * Current global state wrapped in a decoded prefix and "]"; tapping is also a no-op.
     */
    class NullItem : BaseListFragment.BaseItem(StringDecoder.decode(byteArrayOf(), 29)) {
        override suspend fun summary(): CharSequence {
            return buildString {
                append(TextDecoder.decode(byteArrayOf(), 177)).
                append(AppGlobals.getInstance().currentState()).append(']')
            }
        }

        override fun onClick(context: Context?, position: Int) {}
    }

    /**
     * Summary is an up-to-date flag, a separator, and the first launch time formatted with a
     * decoded pattern; any exception while fetching or formatting leaves the time as an empty
     * string.
     */
    class DateItem : BaseListFragment.BaseItem(StringDecoder.decode(byteArrayOf(), 116)) {
        override suspend fun summary(): CharSequence {
            var upToDate = true
            val prettyTime = try {
                val time = AppInitializer.firstLaunchTime().blockingGet()
                val pattern = TextDecoder.decode(byteArrayOf(), 59)
                val format = SimpleDateFormat(pattern)
                format.format(Date(time))
            } catch (e: Exception) {
                ""
            }
            val builder = StringBuilder()
            // The flag is computed only when the cache holds no value; the computed value is then
            // stored with its update time, and later calls read it back as a Boolean.
            val cache = ReminderCache.cache
            if (cache.get() == null) {
                val time = AppInitializer.firstLaunchTime().blockingGet()
                val now = System.currentTimeMillis()
                var days: Int
                // Only a first-launch time of at least 1000 ms that lies in the past is measured;
                // anything else counts as 0 days.
                if (time >= 1000L && now > time) {
                    val cal = Calendar.getInstance()
                    val curCal = Calendar.getInstance()
                    cal.timeInMillis = time
                    curCal.timeInMillis = now
                    val day = cal.get(Calendar.DAY_OF_YEAR)
                    val curDay = curCal.get(Calendar.DAY_OF_YEAR)
                    // A different calendar year always counts as 365 days, even Dec 31 to Jan 1;
                    // within one year it is the day-of-year difference, so Mar 1 to Mar 4 gives 3.
                    days = if (cal.get(Calendar.YEAR) != curCal.get(Calendar.YEAR)) 365
                    else if (day != curDay) abs(curDay - day) else 0
                    Logger.d(StringDecoder.decode(byteArrayOf(), 58) + days)
                    if (days <= 0) {
                        days = 0
                    }
                } else {
                    days = 0
                }
                // A gap of one day or more marks the flag false, so only a same-day first launch
                // stays true.
                if (days >= 1) {
                    upToDate = false
                }
                cache.data = upToDate
                cache.updatedAt = System.currentTimeMillis()
            } else {
                upToDate = cache.get() as Boolean
            }
            // For example "false", separator, the formatted time, then ")".
            return builder.append(upToDate).append(StringDecoder.decode(byteArrayOf(), 84)).
                append(prettyTime).append(')').toString()
        }
    }

    /**
     * Summary is one of two texts chosen by isActive, the build channel (possibly null), then a
     * default config object appended through its toString.
     */
    class PrefsItem : BaseListFragment.BaseItem(StringDecoder.decode(byteArrayOf(), 79)) {
        override suspend fun summary(): CharSequence {
            val state = if (StateHolderProvider.isActive()) TextDecoder.decode(byteArrayOf(), 51)
            else TextDecoder.decode(byteArrayOf(), 72)
            val channel = ConfigRepository.current()?.buildInfo()?.channel()
            val defaults = ConfigDefaults()
            val builder = StringBuilders.builderOf(state)
            StringBuilders.appendDecoded(byteArrayOf(), 247, builder, channel)
            val builder1 = builder.append(StringDecoder.decode(byteArrayOf(), 244)).append(defaults)
            return StringBuilders.finishWithDecoded(byteArrayOf(93, 116), 88, builder1)
        }
    }

    class EntryStatusItem : BaseListFragment.BaseItem(StringDecoder.decode(byteArrayOf(), 154)) {
        /**
         * Computed once per item instance and used as the prefix for every entry's preference key.
         */
        val keyPrefix: String = StringDecoder.decode(byteArrayOf(), 230)

        override suspend fun summary(): CharSequence {
            val remoteConfig = ConfigRepository.current()
            var joined: String? = null
            // No settings returns one fixed text and disabled settings another; when the entry
            // list is null, joined stays null and the result is "[null]".
            val settings = remoteConfig?.adSettings() ?: return StringDecoder.decode(byteArrayOf(), 167)
            if (!settings.isEnabled()) {
                return TextDecoder.decode(byteArrayOf(), 65)
            }
            val entries = settings.entries()
            if (entries != null) {
                joined = entries.map { entry ->
                    val name = entry.name()
                    val type = entry.type()
                    // Two known type values are replaced by decoded labels; any other type is
                    // shown unchanged.
                    val label = if (type == TextDecoder.decode(byteArrayOf(), 82)) StringDecoder.decode(byteArrayOf(), 144)
                    else if (type == StringDecoder.decode(byteArrayOf(), 229)) StringDecoder.decode(byteArrayOf(), 21)
                    else entry.type()
                    // Reads the stored long for this entry, defaulting to 0, and picks the first
                    // marker only when it exceeds 1000; an entry never stored gets the second
                    // marker.
                    val lastTime = RxPrefs.store()
                        .getLong(RxPrefs.buildKey(keyPrefix, entry.name()), 0L).blockingGet()
                    name + ":" + label + ":" + (if (lastTime > 1000L) TextDecoder.decode(byteArrayOf(), 220)
                    else TextDecoder.decode(byteArrayOf(), 191))
                }.joinToString { it }
            }
            return "[$joined]"
        }
    }

    /**
     * Version and build type each fall back to a decoded text when their lookup throws anything.
     */
    class BuildInfoItem : BaseListFragment.BaseItem(TextDecoder.decode(byteArrayOf(), 46)) {
        override suspend fun summary(): CharSequence {
            val version = try { StateHolderProvider.getVersion() } catch (e: Throwable) {
                TextDecoder.decode(byteArrayOf(), 186)
            }
            val type = try { StateHolderProvider.buildType() } catch (e: Throwable) {
                TextDecoder.decode(byteArrayOf(), 207)
            }
            // A missing build info or build time turns into the text "null" through Kotlin's
            // toString on a nullable value.
            val buildTime = ConfigRepository.current()?.
                buildInfo()?.buildTime().toString()
            val builder = StringBuilders.builderOf(version)
            StringBuilders.appendDecodedEntry(byteArrayOf(), 156, builder, type)
            return builder.append(StringDecoder.decode(byteArrayOf(), 42)).
                append(buildTime).append(']').toString()
        }
    }

    class NetworkItemExtra : BaseListFragment.BaseItem(StringDecoder.decode(byteArrayOf(), 42)) {
        override suspend fun summary(): CharSequence {
            // The probe runs on the IO dispatcher; a null result shows as "[null]".
            val result = withContext(Dispatchers.IO) {
                NetworkProbe.fetchResult()
            }
            return StringBuilder().append('[').append(result?.description()).append(']').toString()
        }

        /**
         * Same pattern as the other rows: needs an activity, shows the dialog with an empty Bundle
         * and ignores its result.
         */
        override fun onClick(context: Context?, position: Int) {
            val fragmentActivity = context?.let { ContextUtils.findActivity(it) } ?: return
            DateItemFragment().apply {
                arguments = Bundle()
            }.showForResult(fragmentActivity.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 155))
                .subscribeBy { }
        }
    }
}
