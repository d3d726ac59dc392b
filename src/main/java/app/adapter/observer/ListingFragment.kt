/*
 * Shows a list screen that is set up the first time it becomes visible. It gives the recycler view
 * a vertical list layout and sets the title. It then attaches observers for the view model's
 * loading, count, refreshing and items data, reports an event, starts the page loader and places a
 * native ad in the container. The view model comes from the host activity, so its state outlives
 * this fragment's view. Most observers are given this fragment so they can update it.
 */
package app.adapter.observer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseBindingFragment
import app.media.model2.ResultCallback
import app.feature.main.databinding.ListBinding
import app.storage.scan.EventReporter
import app.ads.nativetemplate.ScaledNativeAdView
import app.appinfo.model.KeyedPredicate
import app.viewmodel.ListViewModel
import app.ui.items.adapter.LoadingAdapter
import app.adapter.delegate.ItemAdapter
import com.owh.r.StringDecoder

class ListingFragment : BaseBindingFragment<ListBinding>() {

    /**
     * Must be assigned before it is read, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var resultCallback: ResultCallback<Fragment, Boolean>

    /** The caller waiting for this screen's result; taken (set to null) when it is handed the result. */
    var stateLiveData: ResultCallback<Fragment, Boolean>? = null

    /**
     * Scoped to the host activity, so fragments of that activity asking for ListViewModel share
     * one instance. It must first be read while attached, since requireActivity throws otherwise.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[ListViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Built on first access; items of type KeyedPredicate are drawn by LoadingAdapter.
     */
    val registry by lazy {
        ItemAdapter().apply {
            register(KeyedPredicate::class, LoadingAdapter())
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ListBinding {
        return ListBinding.inflate(inflater, container, false)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        (binding as ListBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())

        (binding as ListBinding).titleView.text = StringDecoder.decode(byteArrayOf(), 176)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner, TextObserver(this))

        viewModel.count.observe(viewLifecycleOwner, ItemChangeObserver(this))

        EventReporter.report(
            viewModel.repository.eventKey,
            mapOf(StringDecoder.decode(byteArrayOf(), 84) to StringDecoder.decode(byteArrayOf(), 81))
        )

        // A shared singleton observer, so it keeps no reference to this fragment.
        viewModel.refreshing.observe(viewLifecycleOwner, LiveDataObserver.INSTANCE)

        viewModel.items.observe(viewLifecycleOwner, ListObserver(this))

        viewModel.launchPageLoader(ProgressListener(this))

        // the first parameter of banner keeps its default value
        viewModel.banner(
            activity = requireActivity(),
            container = (binding as ListBinding).container,
            adView = ScaledNativeAdView(viewModel.repository.scaleFactor),
            onResult = EventHandler(this)::accept
        )
    }

    companion object
}
