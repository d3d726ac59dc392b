/*
 * Adapter delegate base that turns the context-based view holder factory into an inflater-based
 * one, so subclasses only implement the LayoutInflater overload.
 */
package app.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class InflatingDelegate : AdapterHost<Any, RecyclerView.ViewHolder>() {

	/**
	 * Final, so every subclass goes through the inflater built here from the given context.
	 */
	final override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(context)
		return onCreateViewHolder(inflater,parent)
	}

	abstract fun onCreateViewHolder(inflater: LayoutInflater,parent: ViewGroup) : RecyclerView.ViewHolder


}
