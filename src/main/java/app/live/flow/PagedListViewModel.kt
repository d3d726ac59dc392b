/*
 * Collects pending items and, on each pickRotatingBatch call, takes three items from a rotating
 * index that persists between calls, wraps them in numbered PageSlots with position-based icons
 * and posts the list.
 */
package app.live.flow

import android.rfvacoy.attvwjuz.R
import app.ipinfo.IpInfo
import app.live.slot.PageSlot
import app.logging.Logger
import app.navigation.model.ParcelableModel
import app.main.data.remote.network.ItemListClient as NetworkClient
import com.owh.r.StringDecoder as StringCipher
import app.ui.base3.BaseViewModel
import java.util.LinkedList

/**
 * 대기 중인 항목을 돌아가며 최대 세 개씩 골라 슬롯 목록으로 내보내는 뷰모델.
 */
class PagedListViewModel : BaseViewModel() {

    val pagesLiveData: androidx.lifecycle.MutableLiveData<List<IpInfo>> = androidx.lifecycle.MutableLiveData()
    val resultsLiveData: androidx.lifecycle.MutableLiveData<List<PageSlot>> = androidx.lifecycle.MutableLiveData()

    val lazyStore: kotlin.Lazy<NetworkClient> = lazy { NetworkClient.instance }
    
    var placeholderText: String = StringCipher.decode(byteArrayOf(), 248)

    var rotationIndex: Int = 0

    var pendingItems: LinkedList<ParcelableModel> = LinkedList()

    /**
     * Example: with five pending items and rotationIndex 0, the first call takes items 0-2 and
     * leaves the index at 3; the next finds 3 + 3 > 5, resets to 0 and takes 0-2 again.
     */
    fun pickRotatingBatch() {
        val captured: MutableList<ParcelableModel> = ArrayList()
        run {
            var __remaining = 3
            // While any item is pending, the loop runs exactly three times, because __remaining
            // stops it before captured.size < 4 can; with only two items the resets yield item 0,
            // item 0, item 1.
            while (captured.size < 4 && __remaining > 0 && pendingItems.isNotEmpty()) {
                run {
                    // 남은 개수만큼 뒤에 항목이 없으면 처음부터 다시 고른다
                    if (rotationIndex + __remaining > pendingItems.size) rotationIndex = 0
                    val item = pendingItems[rotationIndex]
                    captured.add(item)
                    __remaining -= 1
                    rotationIndex += 1
                }
            }
        }

        val out: MutableList<PageSlot> = ArrayList()
        run {
            var idx = 0
            captured.forEach { item ->
                val icon = when (idx) {
                    0 -> R.drawable.wtl
                    1 -> R.drawable.b25
                    2 -> R.drawable.si6
                    else -> R.drawable.wtl
                }
                Logger.verboseFormat(StringCipher.decode(byteArrayOf(), 190), StringCipher.decode(byteArrayOf(), 78) + item)
                // Slot numbers are one-based, so a full batch is numbered 1, 2, 3.
                out.add(PageSlot(idx + 1, item, icon))
                idx++
            }
        }
        // postValue allows calls from background threads; an empty pending list posts an empty
        // slot list.
        resultsLiveData.postValue(out)
    }
}
