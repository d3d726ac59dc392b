/*
 * Switches the detail view to a tapped page in a strip of RecordInfo items; the cast throws for
 * other data.
 */
package app.databinding.generated

import android.view.View
import app.media.model.RecordInfo
import com.example.obf.internal.store.cache.headers.ReportSender
import app.ui.base2.ItemBinder
import com.owh.r.StringDecoder as TextDecoder
import com.melberen.text.DetailFragment

class PositionChangeListener(val controller: DetailFragment) : ItemBinder.OnItemClickListener {

    override fun onItemClick(view: View, position: Int, data: Any) {
        val clickedItem = data as RecordInfo

        val currentPos = controller.swipeHelper.position
        // Tapping the page already shown does nothing; otherwise a report is sent before
        // selectPage moves to the tapped position.
        if (currentPos != position) {
            val reportKey = TextDecoder.decode(byteArrayOf(), 121)
            ReportSender.Companion.getInstance().send(reportKey)

            DetailFragment.selectPage(
                controller,
                position
            )
        }
    }
}
