package app.viewmodel

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import ad.ui.nativead.view.AdItemModel
import app.ads.loader.AdLoader
import app.ads.holder.ParentContainer
import app.ads.model.TypedEvent
import app.media.model2.Resource
import app.media.model2.ResultConsumer
import app.logging.Logger
import app.ui.model.ResultEvent

/**
 * View model of the card screens, shared by the screens of one activity: the item shown (title,
 * subtitle, whether it is on), the settings of the screen (ad key, ad scale, delay) and the banner ad
 * loaded under the card.
 */
class ListViewModel : ViewModel() {

    /** The texts the intro page shows for an item. */
    class PageText(val buttonText: String, val title: String, val content: String)

    /** An item a card shows; [visible] tells whether it is on. */
    class Item(
        val label: String = "",
        val title: String = "",
        val subtitle: String = "",
        val eventName: String = "",
        val visible: Boolean = false,
        val caption: String = "",
        val description: String = "",
        val actionText: String = "",
        val styleType: Int = 0,
        @DrawableRes val imageRes: Int = 0
    ) {
        /** Whether the overlay of the item is shown (it is while the item is on). */
        val overlayId: Boolean get() = visible
    }

    /** The selected item, as a LiveData. */
    class Selection {
        val item = MutableLiveData(Item())

        fun current(): Item = item.value ?: Item()

        /** The selected item, as the grid screen names it. */
        val info: Item get() = current()

        fun overlayState(): Item = current()

        fun select(value: Item) {
            item.value = value
        }

        /** The texts of the intro page for the selected item: its button, its title and its text. */
        fun getPageText(): PageText = current().let { PageText(it.title, it.label, it.subtitle) }

        /** The texts of the text info screen for the selected item (its style, title, subtitle, description, action). */
        fun getDetail(): Item = current()

        /** The icon of the selected item. */
        @DrawableRes
        fun getImageRes(): Int = current().imageRes
    }

    /**
     * The settings of the screen: the banner's ad key, its scale and the delay (seconds) before reporting;
     * the event key the list screen reports under and the tool id/type passed with the banner request.
     */
    class Repository(
        var adKey: String = "",
        var adConfig: Float = 1f,
        var delay: Int = 0,
        var eventKey: String = "",
        var toolId: String = "",
        var toolType: String = "",
        var reportUrl: String = ""
    ) {
        /** The event key, as the app info page names it. */
        val key: String get() = eventKey

        /** The banner's scale, as the list screen names it. */
        val scaleFactor: Float get() = adConfig
    }

    @get:JvmName("selection")
    val selected = Selection()
    @get:JvmName("repositoryValue")
    val repository = Repository()

    /** The settings of the screen, as the app info page names them. */
    val settings: Repository get() = repository

    /** The app an app info page shows: its package and its name. */
    class AppInfo(var packageName: String = "", var name: String = "")

    val appInfo = AppInfo()

    fun getInfo(): AppInfo = appInfo

    /** The result of the last load the screen reports (whether its tag is known). */
    val loadResult = MutableLiveData<ResultEvent>()

    /** The logger of the screen, under [TAG]. */
    fun logger(): Logger.TaggedLogger = Logger.getLogger(TAG)

    /** [logger], as the bound pages' callbacks name it (settings.getPlatform() / settings.logging()). */
    fun getPlatform(): Logger.TaggedLogger = logger()

    fun logging(): Logger.TaggedLogger = logger()

    /** The parameters reported with the events of the screen, set by whoever opens it. */
    val reportParams = mutableMapOf<String, String>()

    fun params(): Map<String, String> = reportParams

    /** The parameters of the screen's events, as the intro page names them. */
    fun eventParameters(): Map<String, String> = reportParams

    /** Set while a refresh runs; cleared (null) when it is done. */
    val _refreshing = MutableLiveData<Any?>()

    /** Whether the banner's ad is ready, set once the banner has loaded. */
    val loading = MutableLiveData<Resource<Boolean>>()

    /** The items the list screen shows. */
    val items = MutableLiveData<List<Any>>(emptyList())

    /** How many items the list screen shows. */
    val count = MutableLiveData(0)

    /** The refresh state, as the list screen observes it. */
    val refreshing: LiveData<Any?> get() = _refreshing

    /** Loads the list screen's page: [count] follows [items], then [onLoaded] is called. */
    fun launchPageLoader(onLoaded: () -> Unit) {
        viewModelScope.launch {
            count.value = items.value?.size ?: 0
            onLoaded()
        }
    }

    /** Loads the banner of [getRepository] into [container], as the list screen names it; its events go to [onResult]. */
    fun banner(activity: FragmentActivity, container: ViewGroup, adView: AdItemModel, onResult: (TypedEvent<*>) -> Unit) =
        loadBanner(activity, container, adView, ResultConsumer { onResult(it) })

    /** Waits [millis] ms (a negative wait is none). */
    suspend fun awaitWithTimeout(millis: Long) = delay(millis)

    suspend fun withTimeout(millis: Long) = awaitWithTimeout(millis)

    fun getSelected(): Selection = selected

    fun getRepository(): Repository = repository

    fun sessionState(): Selection = selected

    fun state(): Item = selected.current()

    /** The jobs (shares) the list screen started so far. */
    class Started {
        var jobs: Int = 0
    }

    val started = Started()

    /** The app the screen is about, as the list screen names it when it reports. */
    fun getScreen(): AppInfo = appInfo

    /** Loads the list screen's page again (after a failed share). */
    fun reload() = launchPageLoader { }

    fun reportingInfo(): Item = selected.current()

    /**
     * Loads the banner ad of [getRepository] into [container], drawn by [adView], with the tool id/type; its events go
     * to [consumer] and to [LoginResultConsumer], which sets [loading].
     */
    fun loadBanner(
        activity: FragmentActivity,
        container: ViewGroup,
        adView: AdItemModel,
        consumer: ResultConsumer<TypedEvent<*>>
    ) {
        AdLoader.getInstance().loadAd(
            repository.adKey,
            ParentContainer(container),
            activity,
            PendingStateApplier(adView, this),
            callback = ResultConsumer { LoginResultConsumer(this, repository.adKey).accept(it); consumer.accept(it) }
        )
    }

    companion object {
        /** The tag of the screen's log lines. */
        const val TAG = "ListViewModel"

        /** Closes a log line that names a label. */
        const val LOG_SUFFIX = ")"
    }
}
