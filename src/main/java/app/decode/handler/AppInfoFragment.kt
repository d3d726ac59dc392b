/*
 * Fills an app-info screen once it first becomes visible. It reports an event, shows this app's
 * own icon, and copies the category and description of the shared view model's selected item into
 * the layout. It then wires the install button and loads a banner and a native ad into their
 * containers. The view model is scoped to the host activity, so its selected item and repository
 * come from whatever the activity's other screens set.
 */
package app.decode.handler

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.views.BannerAdHolder
import app.ads.nativetemplate.ControlsHolder
import app.media.model2.ResultCallback
import app.startup.AppInfoBinding
import app.storage.scan.EventReporter
import app.binding.mapper2.AppGlobals as ApplicationHolder
import app.ui.base.BaseBindingFragment
import com.owh.r.StringDecoder as TextDecoder
import app.viewmodel.ListViewModel
import app.decode.handler.feature.appinfo.screen.view.callback.AppInfoConsumer
import com.owh.r.StringDecoder

class AppInfoFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * Deferred because requireActivity throws until the fragment is attached, so the first read of
     * viewModel must happen after attachment.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity())[ListViewModel::class.java]
    }
    val viewModel get() = viewModelLazy.value

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return AppInfoBinding.inflate(inflater, parent, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        EventReporter.report(
            viewModel.repository.reportUrl,
            mapOf(StringDecoder.decode(byteArrayOf(), 2) to TextDecoder.decode(byteArrayOf(), 38))
        )
        // Each use casts the base binding back to AppInfoBinding, which is valid only because
        // createBinding always inflates that type.
        val iconView = (binding as AppInfoBinding).icon
        // Shows this app's own icon; any lookup failure leaves the view empty
        val drawable: Drawable? = try {
            // Uses the application context's own package name, so the icon is always this app's.
            val packageManager = ApplicationHolder.contextProvider.context().packageManager
            val applicationInfo = packageManager.getApplicationInfo(
                ApplicationHolder.contextProvider.context().packageName, 0
            )
            applicationInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        iconView.setImageDrawable(drawable)
        val contentCard = viewModel.selected.toCardContent()
        (binding as AppInfoBinding).categoryView.text = contentCard.category
        (binding as AppInfoBinding).description2View.text = contentCard.description2
        (binding as AppInfoBinding).installButton.setOnClickListener(FragmentClickListener(this))
        // Both ad loads hand callbacks a reference to this fragment and need binding's containers
        // to exist.
        viewModel.loadBanner(
            activity = requireActivity(),
            cardView = (binding as AppInfoBinding).bannerContainer,
            controlsHolder = ControlsHolder(),
            initCallback = AppInfoConsumer(this)
        )
        viewModel.loadAd(
            adId = StringDecoder.decode(byteArrayOf(), 119),
            activity = requireActivity(),
            view = (binding as AppInfoBinding).nativeContainer,
            holder = BannerAdHolder(),
            initCallback = AdInitCallback(this)
        )
    }

    var visibilityCallback: ResultCallback<Fragment, Boolean>? = null

    companion object
}
