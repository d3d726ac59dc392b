package app.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class InflatingDelegate<T : Any?, VH : RecyclerView.ViewHolder> : AdapterHost<T, VH>() {

	final override fun onCreateViewHolder(context: Context, parent: ViewGroup): VH {
		val inflater = LayoutInflater.from(context)
		return onCreateViewHolder(inflater,parent)
	}

	abstract fun onCreateViewHolder(inflater: LayoutInflater,parent: ViewGroup) : VH


}
