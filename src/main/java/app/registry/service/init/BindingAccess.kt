package app.registry.service.init

import androidx.databinding.ViewDataBinding
import app.ui.base.BaseBindingFragment

/** The fragment's binding, under the name this package's screens call it by. */
internal fun <T : ViewDataBinding> BaseBindingFragment<T>.requireBinding(): T = getBinding()
