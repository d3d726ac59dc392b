/*
 * Gives list adapters a shared LayoutInflater and a diff callback that compares items by equals,
 * both for identity and for contents.
 */
package app.callback

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T,VH> : ListAdapter<T,VH> where VH:RecyclerView.ViewHolder{
    @JvmField
    var inflater: LayoutInflater
    constructor(context: Context):super(GenericItemCallback<T>()){
        inflater=LayoutInflater.from(context)
    }
    class GenericItemCallback<T> : DiffUtil.ItemCallback<T>() {
        /**
         * Identity also uses equals, so an item whose fields changed matches no old item, and the
         * diff reports a removal and an insertion instead of a change.
         */
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return oldItem==newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return oldItem==newItem
        }
    }
}
