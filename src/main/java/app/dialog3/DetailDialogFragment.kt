/*
 * Shows a non-cancelable dialog that holds a text area and two vertical lists, sized to a fixed
 * share of the screen width. onCreateView inflates the data-bound layout, stores the binding and
 * wires the two buttons. onActivityCreated then hands the binding an activity-scoped view model,
 * asks it to load texts and fills both lists. Each adapter creates data-bound rows, and each row's
 * holder pushes its item into the binding. The binding must exist before onActivityCreated runs,
 * which the fragment lifecycle order ensures.
 */
package app.dialog3

import android.client.res.R
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.BaseRecyclerAdapter
import app.callback.BindingViewHolder
import app.ui.base.DisplayUtil
import app.ui.dialog.result.BaseDialogFragment2
import app.util.text.StringAppender
import com.owh.r.StringDecoder as TextDecoder
import app.module.main.databinding.DialogBinding
import app.databinding4.ItemBinding
import app.databinding4.LabelBinding
import com.owh.r.StringDecoder
import kotlin.math.roundToInt

/**
 * Non-cancelable dialog showing two lists of entries.
 */
class DetailDialogFragment : BaseDialogFragment2() {

    /**
     * Scoped to the hosting activity, so every fragment of that activity gets the same instance.
     * It is created on first access, and NewInstanceFactory needs PrivacyViewModel to have a
     * no-argument constructor.
     */
    val viewModel by lazy {
        requireActivity().run {
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[PrivacyViewModel::class.java]
        }
    }
    /**
     * Accessing this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?):
            ViewDataBinding = DataBindingUtil.inflate<DialogBinding>(
        inflater, R.layout.dialog_detail, container, false, DataBindingUtil.getDefaultComponent()
    ).also {
        // Stored before the binding is returned, so later lifecycle callbacks can reach its views.
        binding = it
        it.actionButton.setOnClickListener(CoroutineClickListener(this))
        it.closeButton.setOnClickListener(DismissClickListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val text = TextDecoder.decode(byteArrayOf(), 228)
        val label = StringDecoder.decode(byteArrayOf(), 221)
        StringAppender.append(byteArrayOf(), 248, label, text)
        // The view model is attached before loadTexts runs, so the layout's expressions refer to
        // the same instance that loads the texts.
        binding.setViewModel(viewModel)
        viewModel.loadTexts()
        // Without LinkMovementMethod, clickable spans in the content text are drawn but do not
        // respond to taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        val names = arrayOf<String>()
        val cacheRecords = List(2) { DialogItemFactory.createItem(names[it]) }
        val labels = IconLabelProvider.createItems()

        binding.linkList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // toMutableList gives the adapter its own list of the provided items.
            adapter = LinkAdapter(requireContext(), labels.toMutableList())
        }

        binding.titleList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = TitleAdapter(requireContext(), cacheRecords.toMutableList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this set, the back key and taps outside the dialog do not dismiss it.
        isCancelable = false
    }

    override fun getDialogWidth(): Int {
        // For example, a screen 1080 px wide gives 1080 × 0.86 = 928.8, which rounds to 929 px.
        return (DisplayUtil.getScreenWidth() * 0.86f).roundToInt()
    }

    class TitleViewHolder(
        itemBinding: ItemBinding
    ) : BindingViewHolder(itemBinding) {

        /**
         * executePendingBindings applies the item at once, so a recycled row never shows its
         * previous item for a frame.
         */
        fun bind(item: CacheRecord) {
            (binding as ItemBinding).setItem(item)
            (binding as ItemBinding).executePendingBindings()
        }

        /**
         * This is the base class's untyped entry point, and the cast throws ClassCastException for
         * anything that is not a CacheRecord.
         */
        override fun bindData(data: Any?, position: Int) {
            data as CacheRecord
            bind(data)
        }
    }

    class TitleAdapter(
        mContext: Context,
        dataList: MutableList<CacheRecord>
    ) : BaseRecyclerAdapter<TitleViewHolder, CacheRecord>(mContext, dataList) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
            return TitleViewHolder(
                DataBindingUtil.inflate<ItemBinding>(
                    layoutInflater,
                    R.layout.item_detail_title, parent, false, DataBindingUtil.getDefaultComponent()
                )
            )
        }

        override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
            // If getItem returns null, binding is skipped and the row keeps whatever it showed
            // before.
            val item: CacheRecord = getItem(position) ?: return
            holder.bind(item)
        }
    }

    class LinkViewHolder(
        labelBinding: LabelBinding
    ) : BindingViewHolder(labelBinding) {

        /**
         * This mirrors TitleViewHolder.bind but targets the label binding.
         */
        fun bind(iconLabel: IconLabel) {
            (binding as LabelBinding).setLabel(iconLabel)
            (binding as LabelBinding).executePendingBindings()
        }

        /**
         * Anything that is not an IconLabel fails the cast with ClassCastException.
         */
        override fun bindData(data: Any?, position: Int) {
            data as IconLabel
            bind(data)
        }
    }

    class LinkAdapter(
        context: Context,
        itemList: MutableList<IconLabel>
    ) : BaseRecyclerAdapter<LinkViewHolder, IconLabel>(context, itemList) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
            return LinkViewHolder(
                DataBindingUtil.inflate<LabelBinding>(
                    layoutInflater,
                    R.layout.item_detail_link, parent, false, DataBindingUtil.getDefaultComponent()
                )
            )
        }

        override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
            // A null item leaves the recycled row unchanged.
            val item: IconLabel = getItem(position) ?: return
            holder.bind(item)
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(): DetailDialogFragment = DetailDialogFragment().apply {
            val bundle = Bundle()
            arguments = bundle
        }
    }
}
