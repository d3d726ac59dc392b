/*
 * A fragment whose binding is a ScanBinding inflated with attachToParent false, so the parent only
 * supplies layout parameters.
 */
package app.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseBindingFragment
import app.ui.scan.databinding.ScanBinding

class ViewBinderFactory : BaseBindingFragment<ViewDataBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return ScanBinding.inflate(inflater, parent, false)
    }
}
