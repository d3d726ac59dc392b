package app.view.base

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * A [BindingListAdapter.BindingViewHolder] whose callers cast [binding] to their layout's binding class.
 */
abstract class BindingViewHolder(view: View) : BindingListAdapter.BindingViewHolder<ViewDataBinding>(view)
