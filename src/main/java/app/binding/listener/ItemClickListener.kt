package app.binding.listener

import android.view.View
import app.binding2.AdapterHost

/** Click on the row at [position] of the list [adapter]. */
interface ItemClickListener {
    fun onItemClick(adapter: AdapterHost, view: View, position: Int)
}
