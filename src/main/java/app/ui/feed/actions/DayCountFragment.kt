/*
 * Shows a countdown screen bound to ConnectionViewModel, whose itemLiveData holds the TaggedOffset
 * being displayed. initData seeds that value from a JSON copy in KvStore, or else from a new
 * offset at the current time. initView loads an ad and wires the title bar, toggle, day input and
 * date picker. initObserver attaches DayCountObserver, so each new value redraws the count, and
 * picked dates come back through modelOf and setLoadingVisible.
 */
package app.ui.feed.actions

import android.daycount.res.R
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.ads.holder.ParentContainer
import app.ads.loader.AdLoader
import app.audio.util.JsonHelper
import app.audio.util.KvStore
import app.cache.viewmodel.BrightnessViewModelFactory
import app.cache.viewmodel.ConnectionViewModel
import app.model.records.TaggedOffset
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ui.binding3.DayCountBinding
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import java.util.Date

class DayCountFragment : BaseBindingFragment() {
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(this, BrightnessViewModelFactory())[ConnectionViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.fragment_day_count

    override fun initData() {
        ReportSender.getInstance().send(StringDecoder.decode(byteArrayOf(), 83))
        val binding = (mBinding as DayCountBinding)
        val model = mModel as ConnectionViewModel
        binding.model = model

        // 缓存恢复
        val offsetCacheJson = KvStore.getString(StringDecoder.decode(byteArrayOf(), 5))
        val cachedOffset = if (!offsetCacheJson.isNullOrEmpty()) {
            // Malformed or incompatible JSON is caught and becomes null, so a bad cache falls
            // through to the default instead of crashing.
            try { JsonHelper.getGson().fromJson(offsetCacheJson, TaggedOffset::class.java) } catch (_: Exception) { null }
        } else null
        if (cachedOffset != null) {
            model.itemLiveData.value = cachedOffset
        } else {
            // The fallback target is the current instant, so the first difference is about zero
            // and shows as 0.
            val oneback = TaggedOffset(StringCipher.decode(byteArrayOf(), 249), (Date().time))
            model.itemLiveData.value = oneback
        }
    }

    override fun initView() {
        AdLoader.getInstance().loadAd(
            StringDecoder.decode(byteArrayOf(), 115),
            ParentContainer((mBinding as DayCountBinding).containerLayout),
            this,
            sessionCustomizer = {},
            callback = VisibilityConsumer(this),
        )

        (mBinding as DayCountBinding).apply {
            titleBar.apply {
                setTitle(StringDecoder.decode(byteArrayOf(), 125), R.color.title_bar)
                setBackColor(R.color.title_bar)
                setLeftIcon(R.color.title_bar_icon)
                leftCallback = { requireActivity().finish() }
            }

            toggleView.setOnClickListener(ModelToggleClickListener(this@DayCountFragment))

            daySetView.setClickEvent(KeyboardHideLambda(this@DayCountFragment))

            // Picker results go to DaySetClickAction, which updates the model, stores the choice
            // and resets these views.
            dateCheckView.setClickCallback(DaySetClickAction(this, this@DayCountFragment))
        }
    }

    override fun initObserver() {
        super.initObserver()
        (mBinding as DayCountBinding).let {
            // LiveData hands its latest value to a newly active observer, so the value set in
            // initData is drawn even if it was assigned before this observer existed.
            modelOf().itemLiveData.observe(this, DayCountObserver(it))
        }
    }

    fun modelOf() = mModel as ConnectionViewModel

    /**
     * This acts on dateCheckView, and DaySetClickAction calls it with false after every result.
     */
    fun setLoadingVisible(visible: Boolean) {
        (mBinding as DayCountBinding).dateCheckView.isVisible = visible
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
