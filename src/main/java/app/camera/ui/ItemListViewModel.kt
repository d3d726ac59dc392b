/*
 * Holds a list of reward items for a screen and turns taps on them into actions. At construction a
 * coroutine loads the items from the ItemSource, gives each one a retry count for its type, and
 * publishes the list through items. toggleSelection flips one item's selected flag, refreshes its
 * row in the adapter, and saves the whole published list again. handleItemAction first reports an
 * event carrying a reason text chosen by item type, then runs the action for that type:
 * navigation, opening a page, a storage checker call whose result is logged, toggling the torch,
 * or a dialog.
 */
package app.camera.ui

import android.application.res.R
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import app.core.cache.expiry.StorageFactory
import com.example.obf.internal.store.cache.headers.ReportSender
import app.fragment.launch.ItemRepository
import app.home.dialog.DialogHelper
import app.home.torch.TorchController
import app.permission.rx.ArouterNavigator
import app.reward.item.list.ItemList
import app.reward.item.list.RewardItem
import app.reward.item.source.ItemSource
import app.support.events.EventParams
import com.owh.r.StringDecoder as TextDecoder
import app.ui.base3.BaseViewModel
import app.devicecheck.common.util.AppLog2
import app.devicecheck.common.util.ViewModelLauncher
import com.owh.r.StringDecoder

/**
 * isFirstLoad is not kept as a property; it only feeds the initial loadItems call in init.
 */
class ItemListViewModel(
    val repository: ItemSource,
    isFirstLoad: Boolean = false
) : BaseViewModel() {

    companion object {
        private val TAG = TextDecoder.decode(byteArrayOf(), 14)
    }

    /**
     * Stays null until the init coroutine has assigned the loaded list, and toggleSelection reads
     * it to decide whether there is anything to save.
     */
    val items = MutableLiveData<ItemList>()

    init {
        ViewModelLauncher.launchInViewModel(this) {
            val list = loadItems(isFirstLoad)
            items.value = list
        }
    }

    /**
     * Each fetched item's retryCount is overwritten with the repository's value for that item's
     * type, so items of the same type get the same count. An empty fetch yields an empty ItemList.
     */
    suspend fun loadItems(isFirstLoad: Boolean): ItemList {
        val fetchedItems = repository.fetchItems(isFirstLoad)

        fetchedItems.forEach {
            it.retryCount = repository.retryCountFor(it.type)
        }

        return ItemList(fetchedItems)
    }

    fun toggleSelection(
        adapter: RecyclerView.Adapter<*>,
        position: Int,
        item: RewardItem
    ) {
        // Update the item state
        item.updateTime = System.currentTimeMillis()
        // Any value other than false takes the else branch and is set to false, so the flag always
        // flips. updateTime is stamped in both branches.
        if (item.selected == false) {
            item.selected = true
            adapter.notifyItemChanged(position)

            // Perform persistence in background
            ViewModelLauncher.launchInViewModel(this) {
                // The whole published list is saved, not just the tapped item, so the change is
                // stored only if this item is the same object held in that list. If loading has
                // not finished, items.value is null and nothing is saved.
                val currentList = items.value?.items
                if (currentList != null) {
                    repository.saveItems(currentList)
                }
            }
        } else {
            item.selected = false
            adapter.notifyItemChanged(position)

            // Perform persistence in background
            ViewModelLauncher.launchInViewModel(this) {
                val currentList = items.value?.items
                if (currentList != null) {
                    repository.saveItems(currentList)
                }
            }
        }
    }

    fun handleItemAction(
        context: Context,
        item: RewardItem
    ) {
        // Types 101 to 108 get decoded text and types 111 to 811 get string resources. Any other
        // type, including 103 or 106, falls back to R.string.abr.
        val reasonText = when (item.type) {
            101 -> TextDecoder.decode(byteArrayOf(), 77)
            102 -> TextDecoder.decode(byteArrayOf(), 226)
            104 -> TextDecoder.decode(byteArrayOf(), 43)
            105 -> TextDecoder.decode(byteArrayOf(), 249)
            107 -> TextDecoder.decode(byteArrayOf(), 254)
            108 -> TextDecoder.decode(byteArrayOf(), 237)
            111 -> AppContext.get().getString(R.string.efd)
            211 -> AppContext.get().getString(R.string.ol4)
            311 -> AppContext.get().getString(R.string.ckf)
            411 -> AppContext.get().getString(R.string.gj2)
            511 -> AppContext.get().getString(R.string.t3i)
            611 -> AppContext.get().getString(R.string.hc0)
            711 -> AppContext.get().getString(R.string.hbu)
            811 -> AppContext.get().getString(R.string.w99)
            else -> AppContext.get().getString(R.string.abr)
        }
        // Report the chosen action with its reason text
        val params = EventParams.paramsOf(byteArrayOf(), 209, reasonText)
        // The reason text is passed when the params are built and is also put in again under a
        // second key.
        params.put(TextDecoder.decode(byteArrayOf(), 22), reasonText)
        val eventName = StringDecoder.decode(byteArrayOf(), 224)
        // The report is sent before the action runs, so it goes out even when the action below
        // throws.
        EventParams.report(ReportSender.getInstance(), eventName, params)

        // Uses the same type keys as the reason lookup, so a type that got a specific reason also
        // gets a specific action.
        when (item.type) {
            101 ->
                ArouterNavigator.navigate(context, TextDecoder.decode(byteArrayOf(), 82))
            102 ->
                ItemRepository.get().openPage(context, 30)
            104 ->
                ItemRepository.get().openPage(context, 34)
            105 ->
                ItemRepository.get().openPage(context, 36)
            107 ->
                ItemRepository.get().openPage(context, 37)
            108 ->
                ItemRepository.get().openPage(context, 38)
            // Only types 111 and 211, and both torch directions, catch exceptions: the stack trace
            // is printed and a dialog is shown. The checker calls for 311, 411, 611, 711 and 811
            // have no catch, so a failure there propagates to the caller.
            111 ->
                try {
                    val result = StorageFactory.create().checker().checkGranted(context)
                    AppLog2.d(
                        TextDecoder.decode(byteArrayOf(), 127),
                        TextDecoder.decode(byteArrayOf(), 195) + result
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    DialogHelper.showDialog(context)
                }
            211 ->
                try {
                    val result = StorageFactory.create().checker().checkAvailable(context)
                    AppLog2.d(
                        TextDecoder.decode(byteArrayOf(), 133),
                        StringDecoder.decode(byteArrayOf(), 179) + result
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    DialogHelper.showDialog(context)
                }
            311 -> {
                val result = StorageFactory.create().checker().checkSupported(context)
                AppLog2.d(
                    StringDecoder.decode(byteArrayOf(), 217),
                    StringDecoder.decode(byteArrayOf(), 150) + result
                )
            }
            411 -> {
                val result = StorageFactory.create().checker().checkLocked(context)
                AppLog2.d(
                    StringDecoder.decode(byteArrayOf(), 232),
                    StringDecoder.decode(byteArrayOf(), 45) + result
                )
            }
            // The next torch state comes from TorchController.torchOn as read at tap time, so each
            // tap turns the torch to the opposite state.
            511 ->
                if (TorchController.torchOn) {
                    try {
                        TorchController.turnTorchOff()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DialogHelper.showDialog(context)
                    }
                } else {
                    try {
                        TorchController.turnTorchOn()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DialogHelper.showDialog(context)
                    }
                }
            611 -> {
                val result = StorageFactory.create().checker().checkAllowed(context)
                AppLog2.d(
                    TextDecoder.decode(byteArrayOf(), 99),
                    StringDecoder.decode(byteArrayOf(), 36) + result
                )
            }
            711 -> {
                val result = StorageFactory.create().checker().checkReady(context)
                AppLog2.d(
                    TextDecoder.decode(byteArrayOf(), 250),
                    TextDecoder.decode(byteArrayOf(), 54) + result
                )
            }
            811 -> {
                val result = StorageFactory.create().checker().checkOnline(context)
                AppLog2.d(
                    StringDecoder.decode(byteArrayOf(), 162),
                    StringDecoder.decode(byteArrayOf(), 112) + result
                )
            }
            else -> {
                // Unknown types show the dialog with no other action, after the event has already
                // been reported.
                DialogHelper.showDialog(context)
            }
        }
    }
}
