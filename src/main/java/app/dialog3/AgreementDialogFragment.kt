/*
 * Shows a dialog that cannot be cancelled, 86% of the screen wide, with a privacy text whose links
 * can be tapped, an agree checkbox, two buttons and two vertical lists. onCreateView inflates the
 * layout and wires the buttons to listener classes that hold this fragment. onActivityCreated then
 * connects the layout to a view model shared with the host activity, starts the text load and
 * fills both lists. The binding is lateinit and set only in onCreateView, so every later step
 * depends on that call running first.
 */
package app.dialog3

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.BaseRecyclerAdapter
import app.callback.BindingViewHolder
import app.ui.base.DisplayUtil
import app.ui.dialog.result.BaseDialogFragment2
import app.databinding4.BaseActivityBinding
import app.databinding4.ItemBinding
import app.databinding4.LabelBinding
import com.owh.r.StringDecoder as TextDecoder
import app.util.StringUtils.StringAppender
import com.owh.r.StringDecoder
import kotlin.math.roundToInt

class AgreementDialogFragment : BaseDialogFragment2() {

    /**
     * Set in onCreateView; ConfirmClickListener reads the agree checkbox through this field, so
     * reading it before inflation throws.
     */
    lateinit var binding: BaseActivityBinding
    /**
     * Scoped to the activity, so the activity and its other fragments get the same instance; lazy
     * delays the lookup until first use in onActivityCreated, when requireActivity() is valid.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(PrivacyViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(): AgreementDialogFragment {
            // An empty arguments bundle; the fragment reads no arguments.
            val args = Bundle()
            val fragment = AgreementDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getDialogWidth(): Int {
        // For example, a 1080 px wide screen gives 1080 × 0.86 = 928.8, rounded to 929 px.
        return (DisplayUtil.getScreenWidth() * 0.86f).roundToInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not dismiss the dialog, so it closes only through
        // the button listeners.
        isCancelable = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StringAppender.ShowToast(byteArrayOf(), 123, TextDecoder.decode(byteArrayOf(), 139), StringDecoder.decode(byteArrayOf(), 70))
        // Gives the layout's item variable the view model, so its binding expressions read from
        // it.
        binding.item = viewModel
        viewModel.loadTexts()
        // Without LinkMovementMethod, clickable spans in the privacy text would show but not
        // respond to taps.
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        
        val keys = arrayOf<String>()
        val items = ArrayList<CacheRecord>(2)
        for (i in 0 until 2) {
            items.add(DialogItemFactory.createItem(keys[i]))
        }
        val labels = IconLabelProvider.createItems()
        
        binding.labelRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // toMutableList hands the adapter its own copy, so the local list is not shared with it.
        binding.labelRecycler.adapter = LabelAdapter(requireContext(), labels.toMutableList())
        
        binding.itemRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.itemRecycler.adapter = ItemAdapter(requireContext(), items.toMutableList())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = BaseActivityBinding.inflate(inflater, container, false)
        // Each listener receives the fragment so it can read the binding and close the dialog.
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        binding.closeButton.setOnClickListener(DismissClickListener2(this))
        return binding
    }

    /**
     * Inflates one LabelBinding row per view holder; positions for which getItem returns null are
     * left unbound.
     */
    class LabelAdapter(context: Context, list: List<IconLabel>) : BaseRecyclerAdapter<LabelViewHolder, IconLabel>(context, list) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
            return LabelViewHolder(LabelBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
            getItem(position)?.let { holder.bindLabel(it) }
        }
    }

    class LabelViewHolder(binding: LabelBinding) : BindingViewHolder(binding) {
        /**
         * The base holder keeps a general binding, hence the cast; executePendingBindings applies
         * the new item at once, so a recycled row shows no stale data.
         */
        fun bindLabel(item: IconLabel) {
            (binding as LabelBinding).item = item
            (binding as LabelBinding).executePendingBindings()
        }

        /**
         * The generic bind entry casts, so an item that is not an IconLabel throws
         * ClassCastException.
         */
        override fun bind(item: Any?, position: Int) {
            bindLabel(item as IconLabel)
        }
    }

    /**
     * Same pattern as LabelAdapter, with CacheRecord items and ItemBinding rows.
     */
    class ItemAdapter(context: Context, list: List<CacheRecord>) : BaseRecyclerAdapter<ItemViewHolder, CacheRecord>(context, list) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(ItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            getItem(position)?.let { holder.bindItem(it) }
        }
    }

    class ItemViewHolder(binding: ItemBinding) : BindingViewHolder(binding) {
        fun bindItem(item: CacheRecord) {
            (binding as ItemBinding).item = item
            (binding as ItemBinding).executePendingBindings()
        }

        /**
         * Casts like LabelViewHolder.bind; a non-CacheRecord item throws.
         */
        override fun bind(item: Any?, position: Int) {
            bindItem(item as CacheRecord)
        }
    }
}
