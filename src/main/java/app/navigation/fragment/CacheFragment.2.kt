/*
 * Defines a fragment whose view is built from the generated LayoutBinding through the base class's
 * createBinding override.
 */
package app.navigation.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.startup.databinding.LayoutBinding
import app.ui.base.BaseBindingFragment

class CacheFragment : BaseBindingFragment<LayoutBinding>() {
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): LayoutBinding {
        // Passing false inflates the root without attaching it to group, which may be null, so the
        // caller can attach it.
        return LayoutBinding.inflate(inflater, group, false)
    }
}
