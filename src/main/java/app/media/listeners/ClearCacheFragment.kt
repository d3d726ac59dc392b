/*
 * A full-screen page that shows a horizontal list of items from the activity's shared
 * MediaListViewModel, loads an ad into its container and offers several ways to leave. initData
 * registers a PageNavigator with SettingsStore and an ItemsObserver2 on the model's results, then
 * asks FragmentFactory for items. onDestroyView removes that listener under the same key. initView
 * records a preference value, wires the list and the clickable views, notes whether ads are
 * already cached for cacheKey and then loads one. Every exit path writes a preference entry and
 * finishes the host activity, and clearCache also opens a URL built from the app's package name.
 */
package app.media.listeners

import app.live.slot.LabeledToggle
import android.cleaner.app.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.delegate.ItemAdapter
import app.databinding6.DeepLinkLauncher
import app.devicecheck.common.util.AppLog2 as Logger
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import ui.binding.FragmentSummaryBinding as ClearCacheBinding
import app.storage.prefs.PrefsWriter
import app.ui.common.click.onClick
import app.ads.loader.AdLoader
import app.ads.holder.ParentContainer
import app.navigation.FragmentFactory
import app.navigation.SettingsStore
import app.navigation.model.ParcelableModel
import app.live.flow.MediaListViewModel
import app.live.flow.RandomItemConsumer
import com.owh.r.StringDecoder as ByteStringDecoder
import app.util.text.StringAppender as StringUtils
import com.owh.r.StringDecoder

class ClearCacheFragment : BaseBindingFragment() {

    lateinit var cacheManager: ParcelableModel
    /**
     * Single ad key for this page, used both to check for cached ads and to load the ad into
     * adContainer.
     */
    private var cacheKey = ByteStringDecoder.decode(byteArrayOf(), 13)

    override fun getLayoutId() = R.layout.fragment_clear_cache

    var selectedItems = arrayListOf<String>()
    /**
     * The model comes from the activity's ViewModelProvider, so every fragment of the same
     * activity gets the same MediaListViewModel instance.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity()).get(MediaListViewModel::class.java)

    companion object {
        /** The page made for a tab by its factory (app.fragment.pages); the screen reads no arguments. */
        @JvmStatic
        fun newInstance(tab: LabeledToggle) = ClearCacheFragment()
    }

    /**
     * Built on first access in initView; ParcelableModel items are drawn by a CardAdapter that
     * holds this fragment.
     */
    val adapter by lazy {
        ItemAdapter().apply {
            register(ParcelableModel::class.java, CardAdapter(R.layout.item_clear_cache, this@ClearCacheFragment))
        }
    }

    override fun initData() {
        SettingsStore.instance.addListener("", PageNavigator(this))
        getMModel<MediaListViewModel>().results.observe(viewLifecycleOwner,
            ItemsObserver2(this)
        )
        val model = getMModel<MediaListViewModel>()
        // resolved, but the request itself only takes the model
        val requestKey = ByteStringDecoder.decode(byteArrayOf(), 108)
        // Uses the same request as reset, so a reset repeats this initial load.
        FragmentFactory.current().loadItems(2, RandomItemConsumer(model))
    }

    override fun initView() {
        // Written each time the view is set up, before any button is pressed.
        PrefsWriter.putKeyValue(
            ByteStringDecoder.decode(byteArrayOf(), 133),
            ByteStringDecoder.decode(byteArrayOf(), 175)
        )
        getMBinding<ClearCacheBinding>().run {
            recyclerView.run {
                layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                adapter = this@ClearCacheFragment.adapter
            }
            // Leaves without opening the URL and records its own preference value instead.
            closeImage.onClick {
                PrefsWriter.putKeyValue(
                    StringDecoder.decode(byteArrayOf(), 147),
                    ByteStringDecoder.decode(byteArrayOf(), 176)
                )
                requireActivity().finish()
            }

            // Only this button passes false, so its recorded result differs from the two views
            // below.
            clearButton.onClick{
                clearCache(false)
            }
            actionView.onClick{
                clearCache()
            }
            actionImage.onClick{
                clearCache()
            }
            val mKey = cacheKey
            // The value is chosen from the ad cache before loadAdInto runs, so it reflects the
            // state at page open.
            PrefsWriter.putDualValue(mKey,if (AdLoader.getInstance().hasCachedAds(mKey)) ByteStringDecoder.decode(byteArrayOf(), 207) else StringDecoder.decode(byteArrayOf(), 180))

            AdLoader.getInstance().loadAdInto(mKey, adContainer, this@ClearCacheFragment, PlaybackStateConsumer.INSTANCE)
        }
    }

    /** Asks for the page's items again (after an ad of this page was loaded; see [PageNavigator]). */
    fun reset() {
        FragmentFactory.current().loadItems(2, RandomItemConsumer(getMModel<MediaListViewModel>()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SettingsStore.instance.listeners.remove("")
    }

    /**
     * Builds the URL by giving StringUtils.appendDecoded a builder that already holds a decoded
     * prefix and the package name. It then logs the URL, opens it through DeepLinkLauncher and
     * records which path was taken: true for actionView and actionImage, false for clearButton.
     */
    fun clearCache(clear:Boolean=true) {
        val url = StringUtils.appendDecoded(
            byteArrayOf(), 118,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 254))
                .append(requireContext().packageName)
        )
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 77), ByteStringDecoder.decode(byteArrayOf(), 17) + url)
        DeepLinkLauncher(ClearCacheLaunchCallback).open(url, null)
        val result = if (clear) StringDecoder.decode(byteArrayOf(), 159) else ByteStringDecoder.decode(byteArrayOf(), 157)
        PrefsWriter.putKeyValue(ByteStringDecoder.decode(byteArrayOf(), 144), result)
        // finish() only schedules the activity's close, so the preference write above has already
        // run.
        requireActivity().finish()
    }

}
