package app.ui.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.InflatingDelegate
import app.logging.Logger
import app.ui.adapter.ItemChildClickListener
import app.ui.holder.BaseViewHolder2
import java.util.LinkedHashSet
import com.owh.r.StringDecoder

/**
 * Delegate that inflates [layoutId] and wraps the view in the holder built by [onCreateHolder].
 * When an item click listener is set, it is attached to the item view of every created holder.
 */
abstract class BaseListAdapter<T, VH : BaseViewHolder2<T>>(@LayoutRes val layoutId : Int) : InflatingDelegate()  {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 253), StringDecoder.decode(byteArrayOf(), 192))
        val view = inflater.inflate(layoutId, parent, false)

        return onCreateHolder(view).apply {
            mOnItemClickListener?.let { listener -> itemView.setOnClickListener(ItemClickWrapper(listener, this@BaseListAdapter, this)) }
        }
    }

    abstract fun onCreateHolder(view: View): VH

    @Suppress("UNCHECKED_CAST")
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = (holder as VH).bindData(item as T)

    var mOnItemClickListener: ItemChildClickListener? = null

    val childClickViewIds: LinkedHashSet<Int> = LinkedHashSet()

    fun setOnItemClickListener(listener: ItemChildClickListener) {
        this.mOnItemClickListener = listener
    }

}
