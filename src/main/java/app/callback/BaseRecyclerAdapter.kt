/*
 * Base adapter over a plain list that may be null, holding the context and one inflater built from
 * it at construction.
 */
package app.callback

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder, T>(@JvmField var context: Context, @JvmField var items: List<T>?) :
    RecyclerView.Adapter<VH>() {
    @JvmField
    var inflater: LayoutInflater
    val layoutInflater: LayoutInflater get() = inflater

    fun getContext(): Context {
        return context
    }

    fun getItem(i: Int): T? {
        // An out-of-range index and a null list both give null; with three items, getItem(3) and
        // getItem(-1) both return null.
        return if (items == null || i < 0 || i >= items!!.size) null else items!![i]
    }

    override fun getItemCount(): Int {
        return if (null == items) 0 else items!!.size
    }

    init {
        inflater = LayoutInflater.from(context)
    }
}
