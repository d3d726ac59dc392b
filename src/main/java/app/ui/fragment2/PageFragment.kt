/*
 * Shows a titled page whose Lottie animation is driven by an AnimationViewModel shared across the
 * activity. initView styles the header toolbar from the model's animation data. startScan reports
 * an event, plays the animation with values from the asset's record, hides the placeholder and
 * starts the refresh loop, whose progress goes to AnimationProgressCallback. The clean hooks
 * complete at once with true.
 */
package app.ui.fragment2

import android.boost.cleaner.R
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.devicecheck.common.util.ViewModelLauncher
import app.ui.base3.BaseViewModel
import app.media.model2.ResultConsumer
import app.analytics.events.EventReporter
import app.cache.parcel.TripleRecord
import app.ui.binding3.FragmentBinding
import app.core.feature.ui.BaseFragment
import app.animation.lottie.AnimationViewModel
import app.animation.lottie.refreshLoop
import app.sdk.video.core.base.api.ImageLoader

open class PageFragment : BaseFragment() {

    companion object

    var resultCallback: ResultConsumer<Boolean>? = null

    /**
     * Scoped to the activity, so fragments on it share one model; every mModel cast assumes this
     * type.
     */
    override fun getViewModel(): BaseViewModel =
            ViewModelProvider(requireActivity()).get(AnimationViewModel::class.java)

    override fun getLayoutId() = R.layout.flw

    override fun initView() {

        ImageLoader.setBackgroundColorRes((mBinding as FragmentBinding).header.root,
                android.R.color.transparent)
        (mBinding as FragmentBinding).header.toolbar.run {
            title = (mModel as AnimationViewModel).animationData.title
            navigationIcon = ResourcesCompat.getDrawable(resources,
                    R.drawable.c62,
                    null)

            setNavigationOnClickListener(NavigationClickListener(this@PageFragment))

        }
    }


    /**
     * Dropped when no resultCallback was set.
     */
    override fun setLoading(boolean: Boolean) {
        resultCallback?.accept(boolean)
    }

    /**
     * Reports success at once without doing any work; finishClean behaves the same.
     */
    override fun beginClean(callback: ResultConsumer<Boolean>) {
        callback.accept(true)
    }

    override fun finishClean(callback: ResultConsumer<Boolean>) {
        callback.accept(true)
    }

    override fun startScan(callback: ResultConsumer<Boolean>) {
        EventReporter.trackEventWithTwoValuesB(
                (mModel as AnimationViewModel).pendingUrl,
                (mModel as AnimationViewModel).animationData.title)

        // A null record passes null count and first to playAnimation.
        val record: TripleRecord? = (mModel as AnimationViewModel)
                .asset.source.getRecord()
        (mModel as AnimationViewModel)
                .playAnimation((mBinding as FragmentBinding).lottieView,
                        record?.count,
                        record?.first,
                        callback)
        (mModel as AnimationViewModel).asset

        (mBinding as FragmentBinding).placeholder.visibility = View.GONE

        (mModel as AnimationViewModel).run {
            // Gets the same callback as playAnimation, so the first run and the replay report
            // through one consumer.
            val progressCallback = AnimationProgressCallback(this@PageFragment, callback)
            asset
            ViewModelLauncher.launchInViewModel(this) {
                    refreshLoop(this, progressCallback) }
        }
    }
}
