/*
 * Shows eleven count and label views, with figures from an EpidemicRecord, when a record is
 * observed. It hides all of them when the value is null.
 */
package app.search.filter

import android.view.View
import androidx.lifecycle.Observer
import ui.binding.FragmentListBinding
import app.ipinfo.EpidemicRecord
import com.owh.r.StringDecoder as StringCodec

class VisibilityObserver(@JvmField val owner: ItemListFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val t = (it as EpidemicRecord?)
        // A null value hides the views with GONE, so they take no layout space, and leaves their
        // old text in place.
        if (t == null) {
            (owner.mBinding as FragmentListBinding).apply {
                addSureCountView.visibility = View.GONE
                doubtCountView.visibility = View.GONE
                hintView.visibility = View.GONE
                rangeHintView.visibility = View.GONE
                label1View.visibility = View.GONE
                remainingSureView.visibility = View.GONE
                label2View.visibility = View.GONE
                label3View.visibility = View.GONE
                label4View.visibility = View.GONE
                label5View.visibility = View.GONE
                label6View.visibility = View.GONE
            }
        } else {
            (owner.mBinding as FragmentListBinding).apply {
                // Visibility is restored before the text is set. hintView and the label views keep
                // whatever text they already had.
                addSureCountView.visibility = View.VISIBLE
                doubtCountView.visibility = View.VISIBLE
                hintView.visibility = View.VISIBLE
                rangeHintView.visibility = View.VISIBLE
                label1View.visibility = View.VISIBLE
                remainingSureView.visibility = View.VISIBLE
                label2View.visibility = View.VISIBLE
                label3View.visibility = View.VISIBLE
                label4View.visibility = View.VISIBLE
                label5View.visibility = View.VISIBLE
                label6View.visibility = View.VISIBLE
            }
            (owner.mBinding as FragmentListBinding).apply {
                addSureCountView.text = t.addSureCount.toString()
                doubtCountView.text = t.doubtCount.toString()
                // The remaining count is sure minus cured minus dead. For example, sure 100, cure
                // 60 and dead 5 give 35. A result below zero is shown as it is.
                remainingSureView.text = (t.sureCount - t.cureCount - t.deadCount).toString()
                // The range hint text is set for every non-null record, whatever its fields hold.
                rangeHintView.text = StringCodec.decode(byteArrayOf(), 57)
            }
        }
    }
}
