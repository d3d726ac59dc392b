/*
 * Runs a splash screen that either shows a progress view at once or shows a blurred, clickable
 * card that opens a privacy dialog, and it also hosts a vertical list backed by items. initView
 * picks the state: when AppInitializer reports privacy granted it goes straight to progress.
 * Otherwise a timestamp stored in PrefsStore decides, and the card shows again once the next local
 * day after it has begun. The dialog callbacks call recordShowTime and send report events. The
 * fragment observes LiveData from a FeedViewModel shared with the activity and, on every resume,
 * passes a stored boolean to that model.
 */
package app.ui.home

import android.client.app.R
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.analytics.report.core.EventReporter
import app.common.ui.mvvm.base.BaseBindingFragment
import app.permission.rx.ViewClicks
import app.logging.Logger
import app.cache.data.CacheStore
import app.cache.data.PrefsStore
import app.dialog2.DialogHelper
import app.lottie.ui.blurBitmap
import app.feed.state.FeedViewModel
import app.feed.state.SubscribeOnBoolean
import app.weather.data.DayEntry
import app.binding.generated.AppInitializer
import app.ruler.adapter.RulerAdapter2
import app.ui.scan.databinding.SplashBinding
import app.util.event.params.ReportHelper
import com.owh.r.StringDecoder as TextDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import me.jessyan.autosize.AutoSizeConfig
import java.util.TimeZone

/**
 * All constructor parameters have defaults, so Kotlin also generates a no-arg constructor. A
 * fragment the system recreates with that constructor gets listMode 2.
 */
class SplashFragment(
    var listMode: Int = 2) :
    BaseBindingFragment<FeedViewModel, SplashBinding>() {

    init {
        TextDecoder.decode(byteArrayOf(), 31)
    }

    /**
     * The model is scoped to the hosting activity, so fragments of the same activity share one
     * instance. It needs the fragment to be attached.
     */
    override fun getViewModel(): FeedViewModel {
        return ViewModelProvider(requireActivity()).get(FeedViewModel::class.java)
    }

    val items: MutableList<DayEntry> = ArrayList()

    override fun initData() {
        DialogHelper.showToast(TextDecoder.decode(byteArrayOf(), 55))
    }

    override fun initObserver() {
        super.initObserver()
        // Using viewLifecycleOwner removes the observer when the view is destroyed, even though
        // the fragment may live on.
        mModel.visibleItems.observe(viewLifecycleOwner, RangeObserver(this))
    }

    override fun initView() {
        // With privacy granted the card is never clickable and the stored time is not consulted.
        if (AppInitializer.instance.isPrivacyGranted()) {
            Logger.verboseFormatPair(StringDecoder.decode(byteArrayOf(), 195),
                TextDecoder.decode(byteArrayOf(), 251))
            mBinding.clickArea.isClickable = false
            mBinding.loadingView.visibility = View.GONE
            mBinding.progressView.visibility = View.VISIBLE
        } else {
            Logger.verboseFormatPair(TextDecoder.decode(byteArrayOf(), 34),
                StringDecoder.decode(byteArrayOf(), 28))
            // showClickArea and hideClickArea are mirror states: clickable card with loadingView
            // visible, or inert card with progressView visible.
            val showClickArea:()->Unit = {
                mBinding.clickArea.isClickable = true
                mBinding.loadingView.visibility = View.VISIBLE
                mBinding.progressView.visibility = View.INVISIBLE

                val bitmap =
                    BitmapFactory.decodeResource(resources, R.drawable.card_background)
                        .copy(Bitmap.Config.ARGB_8888, true)
                Glide.with(mBinding.clickArea).load(blurBitmap(requireContext(), bitmap, 5f))
                    .transform(RoundedCorners(10))
                    .into(mBinding.clickArea)
            }
            val hideClickArea:()->Unit = {
                mBinding.clickArea.isClickable = false
                mBinding.loadingView.visibility = View.GONE
                mBinding.progressView.visibility = View.VISIBLE
            }

            val lastShowTime =PrefsStore.instance.getLong(StringDecoder.decode(byteArrayOf(), 130), 0L)
            // 0L is the default for an absent key, so a never-stored time always shows the card.
            if (lastShowTime == 0L){
                showClickArea()
            }else{
                // Example with rawOffset 3,600,000 (UTC+1) and lastShowTime 36,000,000: 39,600,000
                // % 86,400,000 = 39,600,000, so 36,000,000 + 86,400,000 − 39,600,000 = 82,800,000,
                // which is local midnight of the following day.
                val currentTimeMillis = System.currentTimeMillis()

                // start of the next local day after the last show time
                val calculatedTime = lastShowTime + 24 * 60 * 60 * 1000 - (lastShowTime + TimeZone.getDefault().rawOffset)  % (24 * 60 * 60 * 1000)
                Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 230),StringDecoder.decode(byteArrayOf(), 12)+ calculatedTime)

                // Once that midnight has passed, the stored entry is deleted before the card is
                // shown.
                if (currentTimeMillis >= calculatedTime) {
                    PrefsStore.instance.delete( TextDecoder.decode(byteArrayOf(), 14) )
                    showClickArea()
                }else{
                    hideClickArea()
                }
            }

        }

        with(mBinding) {
            listView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // getListAdapter returns the same lazy instance on both calls, so the comparison below
            // checks the adapter that was just attached.
            listView.adapter = getListAdapter()
            // hand the items to the adapter only when they are a different list
            val listAdapter = getListAdapter()
            // This is a reference comparison, not a content comparison. When it passes, the
            // selection is reset to -1 and the whole list is redrawn.
            if (items !== listAdapter.data) {
                listAdapter.setNewInstance(items)
                listAdapter.selectedPosition = -1
                listAdapter.notifyDataSetChanged()
            }
            // This sets a global AutoSize option that makes layout sizing ignore the system font
            // scale.
            AutoSizeConfig.getInstance().setExcludeFontScale(true)
            ViewClicks.rClick(iconImage) {
                showPrivacyDialog()
            }
            ViewClicks.rClick(hintText) {
                showPrivacyDialog()
            }
        }

        mModel.pageNumber.observe(viewLifecycleOwner, CountObserver(this))
    }

    /**
     * The adapter is built on first access, which needs an attached activity. Changing listMode
     * after that point does not affect it.
     */
    private val adapter: RulerAdapter2 by lazy {
        RulerAdapter2(requireActivity(), R.layout.item_day_entry, listMode)
    }

    fun getListAdapter(): RulerAdapter2 = adapter

    /**
     * This puts the view into the same state as hideClickArea and then writes the current time to
     * PrefsStore.
     */
    fun recordShowTime(){

        mBinding.clickArea.isClickable = false
        mBinding.loadingView.visibility = View.GONE
        mBinding.progressView.visibility = View.VISIBLE
        mBinding.loadingView.requestLayout()
        val currentTimeMillis = System.currentTimeMillis()
        PrefsStore.instance.putLong(StringDecoder.decode(byteArrayOf(), 12), currentTimeMillis)

    }


    override fun onResume() {
        super.onResume()

        // The read is asynchronous and defaults to false. Its result is delivered on the main
        // thread to SubscribeOnBoolean with the shared model.
        CacheStore.instance.rxStore()
            .getBoolean(TextDecoder.decode(byteArrayOf(), 197), false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onSuccess = SubscribeOnBoolean(mModel)
            )

    }

    /**
     * The dialog callbacks read this to choose which flag value they report.
     */
    var isAgreed = false

    /**
     * Of the three callbacks, the first and third store the show time and report an event carrying
     * the flag. The second only logs and returns the view to the progress state without storing a
     * time.
     */
    fun showPrivacyDialog() {
        DialogHelper.showDialog(requireContext(),
            TextDecoder.decode(byteArrayOf(), 155), {
                recordShowTime()

                val flag = if (!isAgreed) {
                    TextDecoder.decode(byteArrayOf(), 30)
                } else {
                    StringDecoder.decode(byteArrayOf(), 61)
                }

                // The flag goes into newParams and is also written under a separate key.
                val params = ReportHelper.newParams(byteArrayOf(), 52, flag)
                params[TextDecoder.decode(byteArrayOf(), 197)] = flag
                ReportHelper.sendEvent(EventReporter.instance, StringDecoder.decode(byteArrayOf(), 7), params)
            }, {
                Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 43),TextDecoder.decode(byteArrayOf(), 164))
                mBinding.clickArea.isClickable = false
                mBinding.loadingView.visibility = View.GONE
                mBinding.progressView.visibility = View.VISIBLE
                mBinding.loadingView.requestLayout()
            }, {
                Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 236),StringDecoder.decode(byteArrayOf(), 50))

                recordShowTime()

                val flag = if (!isAgreed) {
                    TextDecoder.decode(byteArrayOf(), 64)
                } else {
                    TextDecoder.decode(byteArrayOf(), 203)
                }

                val params = ReportHelper.newParams(byteArrayOf(), 151, flag)
                params[TextDecoder.decode(byteArrayOf(), 87)] = flag
                ReportHelper.sendEvent(EventReporter.instance, StringDecoder.decode(byteArrayOf(), 209), params)
            })
        // This event is sent as soon as showDialog returns, whichever callback later runs.
        val key = StringDecoder.decode(byteArrayOf(), 156)
        EventReporter.instance.tracker().send(key)

    }


    override fun getLayoutId(): Int = R.layout.fragment_splash

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
