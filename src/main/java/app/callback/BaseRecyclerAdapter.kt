package app.callback

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter(@JvmField var context: Context, @JvmField var items: List<Any?>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var inflater: LayoutInflater

    fun getContext(): Context {
        return context
    }

    fun getItem(i: Int): Any? {
        return if (items == null || i < 0 || i >= items!!.size) null else items!![i]
    }

    override fun getItemCount(): Int {
        return if (null == items) 0 else items!!.size
    }

    init {
        inflater = LayoutInflater.from(context)
    }
}
