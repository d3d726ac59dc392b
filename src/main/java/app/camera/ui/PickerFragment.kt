/*
 * Shows reward items in a two-column grid, backed by an ItemListViewModel shared with the host
 * activity. initView resets TorchController and sets up the toolbar and grid. initObserver then
 * subscribes ItemListObserver, which attaches the lazily built adapter and replaces its items on
 * each emission. Destroying the view or stopping the fragment turns the torch off and rebinds the
 * grid.
 */
package app.camera.ui

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.delegate.ItemAdapter
import app.camera.ui.binder.RewardItemBinder
import app.context.AppContext
import app.home.torch.TorchController
import app.reflect2.LogHelper
import app.reward.item.list.RewardItem
import app.ui.base2.ItemBinder
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ui.binding3.CameraFragmentBinding
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class PickerFragment : BaseBindingFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // Decoded when the class loads; the result is not kept.
            TextDecoder.decode(byteArrayOf(), 132)
        }
    }

    /**
     * Scoped to requireActivity(), so every fragment in the same activity gets one
     * ItemListViewModel instance. The factory builds it on first request, and the call throws if
     * the fragment is not attached.
     */
    override fun getViewModel(): BaseViewModel = ViewModelProvider(requireActivity(), PickerViewModelFactory()).get(ItemListViewModel::class.java) as ItemListViewModel

    override fun getLayoutId(): Int = android.torch.app.R.layout.fragment_picker

    /**
     * Built once on first getAdapter call. The click handler receives this same instance, so
     * selection toggles act on the adapter the grid displays. Items of class RewardItem are bound
     * through RewardItemBinder.
     */
    private val adapterLazy: ItemAdapter by lazy {
        val adapterInstance = ItemAdapter()
        val binder = RewardItemBinder()
        binder.onItemClickListener = ItemClickHandler(this, adapterInstance)
        adapterInstance.register(RewardItem::class.java, binder)
        adapterInstance
    }

    override fun initData() {
        LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 125), StringDecoder.decode(byteArrayOf(), 167) + this)
    }

    override fun initObserver() {
        super.initObserver()
        LogHelper.logInfo(TextDecoder.decode(byteArrayOf(), 187), StringDecoder.decode(byteArrayOf(), 116) + this)
        (mModel as ItemListViewModel).items.observe(getViewLifecycleOwner(), ItemListObserver(this))
    }

    override fun initView() {
        LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 134), TextDecoder.decode(byteArrayOf(), 73) + this)
        TorchController.torchOn = false
        // The CameraManager is taken from the application context, so the instance stored in
        // TorchController does not hold onto this fragment.
        TorchController.cameraManager = AppContext.getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 151)) as CameraManager
        TorchController.torchOn = false
        val binding = mBinding as CameraFragmentBinding
        binding.toolbarLayout.toolbarContainer.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 237)))
        val toolbar: Toolbar = binding.toolbarLayout.toolbar
        toolbar.title = StringDecoder.decode(byteArrayOf(), 120)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        toolbar.navigationIcon = null
        // Two spans per row.
        binding.recycler.layoutManager = GridLayoutManager(getContext(), 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch is turned off before every item is rebound.
        TorchController.turnTorchOff()
        getAdapter().notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        TorchController.turnTorchOff()
        getAdapter().notifyDataSetChanged()
    }

    fun getAdapter(): ItemAdapter = adapterLazy
}
