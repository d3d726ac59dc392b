/*
 * Shows each new total on the fragment's size button, formatted by FileUtil2 and placed into the
 * selected-size string resource.
 */
package app.selection.ui

import androidx.lifecycle.Observer
import app.R
import app.pkginfo.FileUtil2
import app.ui.binding3.ListBinding

class TotalSizeObserver(
    private val fragment: SectionListFragment,
) : Observer<Long> {

    override
    fun onChanged(value: Long) {
        // Throws ClassCastException if the binding is not a ListBinding.
        val binding = fragment.mBinding as ListBinding

        binding.sizeButton.text = String.format(
            fragment.getString(R.string.selected_size_format), FileUtil2.formatSize(value)
        )
    }
}
