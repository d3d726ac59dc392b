/*
 * A screen whose image tap and back press both open a fullscreen loader through showInterstitial,
 * using pageId as the id. readArguments2 makes sure a shared AnalyticsTracker exists, sets type
 * from it and stores one of two values under pageId depending on whether AdLoader has cached ads
 * for it. initViews2 posts two delayed tasks on the binding root and wires the image tap to the
 * loader and an analytics event. type is lateinit and set only in readArguments2, so resolveFrom
 * and routeOrFinish need that call to have run first.
 */
package com.example.util

import android.os.Bundle
import android.rfvacoy.attvwjuz.R
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.owh.r.StringDecoder as TextDecoder
import app.analytics.events.EventReporter as StringUtils
import app.task.AnalyticsTracker
import lib.navigation.core.api.launcher.Router
import app.ads.loader.AdLoader
import app.core.base.ads.report.ReportTarget
import app.ui.base.mvvm.page.BaseBindingActivity
import app.ui.base3.BaseViewModel
import app.ui.common.click.onClick
import app.settings.holder.ActivityLauncher
import ui.binding.CardItemBinding as RouteBinding
import app.storage.prefs.PrefsWriter
import app.search.filter.ActivityRefreshAction
import app.search.filter.ActivityResetAction
import app.search.filter.FragmentReplaceRunnable
import app.search.filter.ReportTask
import app.search.filter.SecondaryStateListener
import app.search.filter.StateListener
import com.grid.FullscreenLoaderActivity
import com.owh.r.StringDecoder

class RouteActivity : BaseBindingActivity() {

    private val pageId = StringDecoder.decode(byteArrayOf(), 41)
    lateinit var type: String
    companion object {
        const val DEFAULT_FLAG = 0

        // Decodes these strings once when the class is loaded.
        init {
            TextDecoder.decode(byteArrayOf(), 235)
            StringDecoder.decode(byteArrayOf(), 79)
            StringDecoder.decode(byteArrayOf(), 42)
        }

        @JvmStatic
        fun routeOrFinish(activity: RouteActivity) {
            // Either match triggers navigation; both branches finish the activity, so it always
            // closes here.
            if (activity.intent.getStringExtra(TextDecoder.decode(byteArrayOf(), 52)) == StringDecoder.decode(byteArrayOf(), 214) || activity.type == TextDecoder.decode(byteArrayOf(), 192)) {
                    Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 189)).navigation()
                    activity.finish()
            } else {
                activity.finish()
            }
        }

    }

    override fun readArguments2(arguments: Bundle?) {
        // Creates the shared tracker on first use, so the non-null assertion below holds when this
        // runs.
        if (AnalyticsTracker.instance == null) {
            AnalyticsTracker.instance = AnalyticsTracker(null)
        }
        val tracker = AnalyticsTracker.instance!!
        type = tracker.getValue(StringDecoder.decode(byteArrayOf(), 24)).toString()
        // Stores one of two values under pageId, depending on whether ads for this id are already
        // cached.
        if (AdLoader.getInstance().hasCachedAds(pageId)) {
            PrefsWriter.putDualValue(pageId, TextDecoder.decode(byteArrayOf(), 152))
        } else {
            PrefsWriter.putDualValue(pageId, StringDecoder.decode(byteArrayOf(), 105))
        }
    }

    fun resolveFrom(): String {
        // The intent extra is checked first, then type; if neither matches, the last value is
        // returned.
        return if (intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 247)) == TextDecoder.decode(byteArrayOf(), 197)) TextDecoder.decode(byteArrayOf(), 16) else if (type == StringDecoder.decode(byteArrayOf(), 35)) TextDecoder.decode(byteArrayOf(), 108) else TextDecoder.decode(byteArrayOf(), 209)
    }

    override fun getLayoutId(): Int = R.layout.fgy
    override fun initViews2() {
        // Runs FragmentReplaceRunnable 100 ms after this call.
        getBinding<RouteBinding>().root.postDelayed(FragmentReplaceRunnable(this), 100)
        getBinding<RouteBinding>().image.onClick {
            // ActivityResetAction is passed as onComplete and ActivityRefreshAction as onError.
            showInterstitial(pageId, getBinding<RouteBinding>().adContainer, ActivityResetAction(this), ActivityRefreshAction(this))
            val from = resolveFrom()
            val pageName = TextDecoder.decode(byteArrayOf(), 143)
            val eventData = StringUtils.newParams(byteArrayOf(), 171, pageName)
            // pageName goes into newParams and under its own key, next to the from value.
            eventData[TextDecoder.decode(byteArrayOf(), 31)] = from
            eventData[TextDecoder.decode(byteArrayOf(), 97)] = pageName
            StringUtils.report(ReportTarget.DEFAULT, TextDecoder.decode(byteArrayOf(), 16), eventData)
        }

        // ReportTask runs 600 ms after this call, later than the 100 ms task above.
        getBinding<RouteBinding>().root.postDelayed(ReportTask(this), 600)
    }

    fun showInterstitial(adId: String, adContainer: ViewGroup, onComplete: (() -> Unit)?, onError: (() -> Unit)?) {
        val params = FullscreenLoaderActivity.LaunchParams(adId).apply {
            // As an ARGB int this is 0x40000000: alpha 0x40 with zero red, green and blue, a
            // translucent black.
            backgroundColor = 1073741824
        }
        // StateListener receives onError first and onComplete second, the reverse of this method's
        // parameter order.
        ActivityLauncher.launchItem(this, params, true, StateListener(onError, onComplete))
    }

    override fun onBackPressed() {
        // Both callbacks are the same, so routeOrFinish runs whichever outcome the loader reports.
        showInterstitial(pageId, getBinding<RouteBinding>().adContainer, { routeOrFinish(this) }, { routeOrFinish(this) })
    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider scoped to this activity returns the same SecondaryStateListener
        // instance while the activity's ViewModel store lives.
        return ViewModelProvider(this).get(SecondaryStateListener::class.java)
    }

}
