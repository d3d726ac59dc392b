package app.media.feature.scan

import androidx.lifecycle.Observer
import app.pkginfo.FileUtil2
import com.torlevo.SelectionSheetActivity

/** Shows the total size of the picked items in the sheet's footer. */
class DurationObserver(private val activity: SelectionSheetActivity) : Observer<Long?> {

    override fun onChanged(total: Long?) {
        val size = total ?: 0L
        activity.binding.footerLabel.text = FileUtil2.formatShortSize(size) + FileUtil2.formatSizeUnit(size)
    }
}
