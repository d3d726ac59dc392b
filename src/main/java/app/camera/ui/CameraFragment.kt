/*
 * Shows a two-column grid of RewardItem tiles and keeps the shared TorchController in step with
 * the view lifecycle. The ItemListViewModel is scoped to the activity, so its items outlive this
 * fragment's view, and initObserver feeds them to ItemsObserver. initView clears the torch flag
 * and hands TorchController a CameraManager. onStop and onDestroyView both switch the torch off
 * and rebind the tiles. Tile taps reach ItemClickListener, which gets this fragment and the same
 * lazily built adapter.
 */
package app.camera.ui

import android.hardware.camera2.CameraManager
import android.torch.app.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.delegate.ItemAdapter
import app.cache.data.PrefsStore
import app.context.AppContext
import app.home.torch.TorchController
import app.reflect2.LogHelper
import app.reward.item.list.RewardItem
import com.owh.r.StringDecoder as TextDecoder
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ui.binding3.CameraFragmentBinding
import app.ui.tile.adapter.ColorTileAdapter
import com.owh.r.StringDecoder

@Suppress("UNCHECKED_CAST")
class CameraFragment : BaseBindingFragment() {

    companion object {
        const val DEFAULT_POSITION = 0

        init {
            // The decoded value is not used; only the call is made.
            StringDecoder.decode(byteArrayOf(), 119)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_camera

    /**
     * Keying the provider on the activity means every fragment in that activity asking for
     * ItemListViewModel gets one shared instance.
     */
    override fun getViewModel(): BaseViewModel = ViewModelProvider(
        requireActivity(),
        PickerViewModelFactory(),
    )[ItemListViewModel::class.java]

    override fun initData() {
        LogHelper.logInfo(TextDecoder.decode(byteArrayOf(), 164), "${StringDecoder.decode(byteArrayOf(), 188)}${this}")
    }

    override fun initObserver() {
        super.initObserver()
        LogHelper.logInfo(TextDecoder.decode(byteArrayOf(), 188), "${TextDecoder.decode(byteArrayOf(), 58)}${this}")

        (mModel as ItemListViewModel).apply {
            // Binding to viewLifecycleOwner ends this observation when the view is destroyed, so a
            // recreated view adds one fresh ItemsObserver instead of stacking them.
            items.observe(viewLifecycleOwner, ItemsObserver(this@CameraFragment))
        }
    }

    override fun initView() {

        PrefsStore.putBoolean(StringDecoder.decode(byteArrayOf(), 113), false)

        LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 27), "${StringDecoder.decode(byteArrayOf(), 97)}${this}")

        TorchController.torchOn = false

        // The returned service is cast to CameraManager, and any other type throws
        // ClassCastException here.
        TorchController.cameraManager = AppContext.getAppContext()
            .getSystemService(StringDecoder.decode(byteArrayOf(), 151)) as CameraManager

        TorchController.torchOn = false

        (mBinding as CameraFragmentBinding).apply {
            toolbarLayout.toolbar.run {
                title = getString(R.string.title_camera)
                setNavigationOnClickListener(NavigateBackClickListener(this@CameraFragment))
            }
            recyclerView.layoutManager = GridLayoutManager(context, 2)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch goes off whenever the view is torn down, and notifyDataSetChanged rebinds
        // every tile after that change.
        TorchController.turnTorchOff()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // This repeats the onDestroyView pair, so leaving the screen without destroying the view
        // still turns the torch off.
        TorchController.turnTorchOff()
        adapter.notifyDataSetChanged()
    }

    /**
     * The adapter is built on first access. Only RewardItem is registered, with ColorTileAdapter.
     */
    val adapter: ItemAdapter by lazy {
        ItemAdapter().apply itemAdapter@{
            register(RewardItem::class.java, ColorTileAdapter().apply {
                onItemClickListener = ItemClickListener(this@CameraFragment, this@itemAdapter)
            })
        }
    }
}
