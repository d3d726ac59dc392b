/*
 * Abstract base for a popup prompt that builds its PopupConfig lazily and hands display work to a
 * DefaultFragmentLauncher. A show through showWithCallback runs recordShow, which computes the
 * showable prompt ids, launches an activity with them in a PopupPayload, sends an analytics report
 * and stamps the config's time. The showable ids are TimedRegistry entries that match registered
 * prompts, sorted by EntryComparator. Ids returned by getCandidateIds and prompts shown in the
 * last three minutes are left out. A timestamp in the key-value store limits a second step to once
 * every four hours.
 */
package app.fragment.launch

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.R
import app.storage.prefs.MmkvStore
import app.bootstrap.FragmentNavigator
import app.cache.parcel.ActionCallback
import app.cache.parcel.PopupConfig
import app.cache.parcel.PopupPayload
import app.core.cache.expiry.ConfigHolder
import app.core.cache.expiry.timed.EntryComparator
import app.core.cache.expiry.timed.registry.TimedEntry
import app.core.cache.expiry.timed.registry.TimedRegistry
import app.logging.Logger
import app.media.model2.ResultConsumer
import app.ui.base3.BaseBindingFragment
import app.ui.fragment.AnimatedResultFragment
import app.ui.fragment.ContentDetailFragment
import app.ui.fragment.SimpleInfoFragment
import app.util.maps.MapFactory
import com.owh.r.StringDecoder as StringCipher
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder
import java.util.Objects

abstract class BasePrompt {

    /**
     * Backing field for cache. It stays null until cache is first read, and setting it back to
     * null makes the next read call createCache again.
     */
    var cachedController: PopupConfig? = null

    val cache: PopupConfig
        get() {
            var ctrl = cachedController
            if (ctrl == null) {
                ctrl = createCache()
                cachedController = ctrl
            }
            return ctrl
        }

    /**
     * Called by cache only while cachedController is null, so normally once per instance.
     */
    abstract fun createCache(): PopupConfig

    var lastShownMillis: Long = 0
    var retryCount: Int = 0
    var tag: String = StringDecoder.decode(byteArrayOf(), 63)
    var pendingIds: List<Int> = ArrayList()
    val registry: FragmentLauncher = DefaultFragmentLauncher()
    var mode: DisplayMode = DisplayMode.DEFAULT
    val status = LaunchStatus()

    open val info: PromptInfo
        get() = PromptInfo(cache.title, registry.getPrimaryConfig())

    open val source: RecordSource
        get() = RecordSource { registry.getSecondaryConfig() }

    open fun getIconResId(): Int = R.drawable.pc2

    /**
     * Runs recordShow first, so the activity is already launched when callback runs. Both the
     * callback and the return value always receive true.
     */
    open fun showWithCallback(context: Context, callback: (Boolean) -> Unit): Boolean {
        var usedActivity = true
        recordShow(context)
        callback(usedActivity)
        return usedActivity
    }

    open fun showInGroup(activity: FragmentActivity, group: ViewGroup, callback: ResultConsumer<Boolean?>) {
        registry.showFragmentWithCallback(activity, group, callback)
    }

    open fun showGated(activity: FragmentActivity, group: ViewGroup, callback: ResultConsumer<Boolean?>) {
        registry.showTimedFragment(activity, group, callback)
    }

    open fun showAlternate(activity: FragmentActivity, group: ViewGroup, callback: ResultConsumer<Boolean?>) {
        registry.showAltFragmentWithCallback(activity, group, callback)
    }

    open fun showFragment(
        activity: FragmentActivity,
        group: ViewGroup,
        callback: ActionCallback
    ) {
        // The group's view id is the container that FragmentNavigator places the fragment into.
        val id: Int = group.id

        // The callback's enum position picks the fragment: 0 simple info, 1 content detail, 2
        // animated result. Any other ordinal shows nothing.
        val fragment: BaseBindingFragment? = when (callback.ordinal) {
            0 -> SimpleInfoFragment()
            1 -> ContentDetailFragment()
            2 -> AnimatedResultFragment()
            else -> null
        }

        if (fragment != null) {
            val fm: FragmentManager = activity.supportFragmentManager

            FragmentNavigator.addOrShowFragment(fm, fragment, id, "")
        }
    }

    fun recordShow(context: Context) {
        val data = cache
        val id = data.type

        // Throws if computeShowableIds returns null. The base implementation always returns a
        // list, but an override may not.
        val ids = computeShowableIds()!!
        pendingIds = ids

        val type = PopupPayload(
            id, ids,
            StringDecoder.decode(byteArrayOf(), 184),
            StringCipher.decode(byteArrayOf(), 209),
            StringCipher.decode(byteArrayOf(), 179)
        )

        registry.launchActivity(context, type)
        val label = data.message
        val extras = MapFactory.newMap(byteArrayOf(), 119, label)
        extras.put(StringCipher.decode(byteArrayOf(), 152), label)

        val analytics = ReportSender.getInstance()
        val identifier = StringDecoder.decode(byteArrayOf(), 159)
        analytics.report(identifier, extras)

        extras.clear()

        // Set after the launch and the report, so it holds the wall-clock time of this show.
        data.durationMillis = System.currentTimeMillis()

        ConfigHolder.getInstance()

        val store = MmkvStore.instance
        val timestamp = StringDecoder.decode(byteArrayOf(), 232)
        val lastRatingMillis = store.kv.decodeLong(timestamp, 0L)

        val elapsed = System.currentTimeMillis() - lastRatingMillis
        val threshold = StringCipher.decode(byteArrayOf(), 40)

        // 14,400,000 ms is four hours. A stored time 3 h ago only logs. A time 5 h ago, or no
        // stored value (read as 0), stores the current time and walks the prompt map.
        if (elapsed < 14400000L) {
            val message = StringCipher.decode(byteArrayOf(), 255)
            Logger.verboseFormatArgs(message, threshold)
        } else {
            val newTimestamp = System.currentTimeMillis()
            store.kv.encode(StringCipher.decode(byteArrayOf(), 22), newTimestamp)
            val promptMap = AdManager.getInstance().prompts()

            for ((_, prompt) in promptMap) {
                // Throws NullPointerException for any null prompt value in the map.
                Objects.requireNonNull(prompt)
            }
        }
    }

    open fun getCandidateIds(): List<Int>? {
        // The list always ends with this prompt's own type. MANAGED and every mode other than
        // CONTROLLED give the same longer list.
        val result = when (AdManager.getInstance().mode) {
            AdMode.CONTROLLED -> arrayListOf(17, 20, 18, 28, 29, cache.type)
            AdMode.MANAGED -> arrayListOf(17, 27, 28, 29, 32, 30, 31, 34, 37, 38, 36, cache.type)
            else -> arrayListOf(17, 27, 28, 29, 32, 30, 31, 34, 37, 38, 36, cache.type)
        }
        return result
    }

    open fun computeShowableIds(): List<Int>? {
        // This local shadows the registry property, so within this method registry is the
        // TimedRegistry value, not the fragment launcher.
        val registry = TimedRegistry.getInstance().value
        val holder = registry.cache()

        // Collect the timed entries that belong to a registered prompt.
        val matching = ArrayList<TimedEntry>()
        // The contains check keeps one copy of an entry even when the registry lists it more than
        // once. The cost grows as prompts times entries.
        for ((promptId, _) in holder.prompts()) {
            for (entry in registry.entries) {
                if (entry.id == promptId && !matching.contains(entry)) {
                    matching.add(entry)
                }
            }
        }

        val result = ArrayList<Int>()
        // The comparator fixes the order in which ids are returned and sent in the payload.
        for (entry in matching.sortedWith(EntryComparator())) {
            // Entries with no cached record are dropped silently.
            val record = registry.cache().find(entry.id)
            if (record != null) {
                // Skip candidate ids and prompts shown within the last three minutes.
                if (getCandidateIds()?.contains(entry.id) == true ||
                    System.currentTimeMillis() - record.lastShownMillis < 180_000L
                ) {
                    continue
                }
                // For example, a lastShownMillis 200 s ago gives 200,000 ≥ 180,000, so the id is
                // kept. One 120 s ago is skipped. getCandidateIds is rebuilt for every entry.
                result.add(entry.id)
            }
        }
        return result
    }

}
