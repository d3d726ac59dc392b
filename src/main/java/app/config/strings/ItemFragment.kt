/*
 * Shows an ad for one item id inside the layout's container and wires the layout's button to a
 * click listener. newInstance stores the id both in the argument bundle and in the field.
 * onViewCreated reads the bundle first, so the id outlives fragment recreation, and falls back to
 * the field. createBinding runs before onViewCreated, whose cast relies on it returning an
 * ItemBinding.
 */
package app.config.strings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.holder.ViewHolderFactory
import app.ads.loader.AdLoader
import app.ad.views.CompactAdHolder
import app.config.databinding.ItemBinding
import app.media.model2.ResultConsumer
import app.session.state.Severity
import app.ui.base.AdSdkHolder
import app.ui.base.BaseBindingFragment

class ItemFragment : BaseBindingFragment<ViewDataBinding>() {

    private var itemId = ""
    var dataSource:ResultConsumer<Severity> = ActionConsumer
    companion object {
        private const val ARG_ITEM_ID = "itemId"

        @JvmStatic
        fun newInstance(itemId: String, dataSource:ResultConsumer<Severity>) =
            ItemFragment().apply {
                // The framework restores arguments after recreation, unlike the plain fields set
                // on the next lines.
                arguments = Bundle().apply { putString(ARG_ITEM_ID, itemId) }
                this.itemId = itemId
                this.dataSource = dataSource
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as ItemBinding
        val container = binding.container
        val itemId = arguments?.getString(ARG_ITEM_ID) ?: this.itemId
        val adLoader = AdLoader.getInstance()
        val factory = ViewHolderFactory.create(container)
        val lifecycleOwner = this.viewLifecycleOwner
        val iTypeCompact = CompactAdHolder()
        // The two numeric arguments keep their default values
        adLoader.createAdView(
            itemId,
            factory,
            lifecycleOwner,
            iTypeCompact,
            callback = Resource(this)
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = ItemBinding.inflate(inflater, container, false)
        binding.button.setOnClickListener(ButtonClickListener(this))
        return binding
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise it finishes the host, and also
     * calls finishActivity only when the host is an AdSdkHolder.
     */
    fun finishHostActivity() {
        activity?.let {
            val act = activity as? AdSdkHolder
            it.finish()
            act?.finishActivity()
        }
    }
}
