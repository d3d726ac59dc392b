/*
 * Toggles select-all for the browse list: the host's loaded flag flips, the button shows xhh while
 * it is on and qsn while it is off, and the store is updated.
 */
package app.databinding.generated

import android.gallery.viewer.R
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.ui.binding2.ListBinding
import app.tasks.ItemStore
import app.context.AppContext

class SelectAllClickListener(val host: BrowseFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Durum değişimi
        host.loaded = !host.loaded

        if (host.loaded) {
            val binding = (host.mBinding as ListBinding)
            binding.button.background = ResourcesCompat.getDrawable(
                AppContext.getAppResources(),
                R.drawable.xhh,
                null
            )
        } else {
            val binding = (host.mBinding as ListBinding)
            binding.button.background = ResourcesCompat.getDrawable(
                AppContext.getAppResources(),
                R.drawable.qsn,
                null
            )
        }

        // The flag is passed negated, so it is false just after turning select-all on and true
        // after turning it off.
        ItemStore.instance.updateItems(host.items, !host.loaded)
    }
}
