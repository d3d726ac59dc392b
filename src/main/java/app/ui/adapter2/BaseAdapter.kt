package app.ui.adapter2

import androidx.annotation.LayoutRes
import app.ui.holder.BaseViewHolder2

/** A [BaseListAdapter] whose holders are plain [BaseViewHolder2]s of [T]. */
abstract class BaseAdapter<T>(@LayoutRes layoutId: Int) : BaseListAdapter<T, BaseViewHolder2<T>>(layoutId)
