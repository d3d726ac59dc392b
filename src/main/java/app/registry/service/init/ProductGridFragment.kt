/*
 * Fills a four-column grid and three header texts from the selected entry of an activity-scoped
 * ListViewModel the first time the fragment becomes visible. That same pass fires any pending
 * callback once, attaches an overlay anchored on the button and keeps the view it returns.
 * onDestroyView later hands that view back to detach it.
 */
package app.registry.service.init

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import android.client.app.R
import app.adapter.delegate.ItemAdapter
import app.ui.base.BaseBindingFragment
import app.media.model2.FragmentCallback
import app.registry.service.init.ProductGridBinding
import app.coroutine.delay.DataLoader
import app.viewmodel.ListViewModel
import app.init.callback.animation.AnimationOverlay

class ProductGridFragment : BaseBindingFragment<ViewDataBinding>() {
    companion object

    /**
     * Keyed on the activity, so fragments of the same activity that request ListViewModel get this
     * same instance.
     */
    val viewModelLazy = lazy { ViewModelProvider(requireActivity()).get(ListViewModel::class.java) }
    val viewModel by viewModelLazy

    /**
     * Invoked once in onFirstVisible with this fragment and two false flags, then cleared.
     */
    var callback: FragmentCallback<Fragment, Boolean, Boolean>? = null

    var hintView: View? = null

    val adapterLazy = lazy { ItemAdapter() }
    val productAdapter by adapterLazy

    val decorationLazy = lazy {
        AnimationOverlay(R.raw.ayc, true, this@ProductGridFragment)
    }
    val overlay by decorationLazy

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = ProductGridBinding.inflate(inflater, container, false)

    override fun onFirstVisible() {
        super.onFirstVisible()

        (requireBinding() as ProductGridBinding).recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        (requireBinding() as ProductGridBinding).button.text = viewModel.selected.info.title
        (requireBinding() as ProductGridBinding).titleView.text = viewModel.selected.info.subtitle
        (requireBinding() as ProductGridBinding).subtitleView.text = viewModel.selected.info.caption

        // The pending callback fires once and is then dropped
        callback?.invoke(this, false, false)
        callback = null

        // The returned view is kept so onDestroyView can pass the same one to detach.
        hintView = overlay.attach(
            (requireBinding() as ProductGridBinding).layout,
            (requireBinding() as ProductGridBinding).button,
            sizeDp = 130f
        )
        (requireBinding() as ProductGridBinding).button.setOnClickListener(ClickHandler(this))

        // An adapter is set only when none exists, so an adapter already in place is kept.
        if ((requireBinding() as ProductGridBinding).recyclerView.adapter == null) {
            (requireBinding() as ProductGridBinding).recyclerView.adapter = productAdapter
        }
        // Show at most the first four items
        productAdapter.items = (viewModel.selected as? DataLoader)?.items?.let {
            // With six items the list becomes the first four; with three items all three stay; if
            // selected is not a DataLoader or its items are null, the grid gets an empty list.
            if (it.size >= 4) it.subList(0, 4) else it
        } ?: emptyList()

        (requireBinding() as ProductGridBinding).button.doOnLayout {
            // Runs once the button is laid out, and refreshes the whole grid only if the fragment
            // is still visible then.
            if (isVisible) productAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        // hintView is still null here if onFirstVisible never ran; detach runs before the
        // superclass tears the view down.
        overlay.detach(hintView)
        super.onDestroyView()
    }

}
