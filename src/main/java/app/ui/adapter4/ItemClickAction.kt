/*
 * Handles a click on a guide item as a no-argument callback. It copies the cached count into the
 * binding's count view, sets the item's tag and then clicks the view holder's row. Finally it
 * reports an event that carries the cache key.
 */
package app.ui.adapter4

import app.common.stats.report.StatsReporter as EventReporter
import com.owh.r.StringDecoder as StringCipher
import app.context.AppContext
import app.fragment.launch.BasePrompt
import app.ui.binding3.PageItemBinding

class ItemClickAction(private val holder: PageItemBinding, private val item: BasePrompt,
                      private val viewHolder: GuideAdapter.GuideViewHolder) : Function0<Unit> {
    override fun invoke() {
        holder.count.setText(item.cache.count.toString())
        item.tag = StringCipher.decode(byteArrayOf(), 74)
        // This runs after the count and tag are set, so any click listener on the row already sees
        // the new values.
        viewHolder.itemView.performClick()
        val shortName = item.cache.key
        // Report the click together with the item's key
        val args = EventReporter.paramsOf(byteArrayOf(), 143, shortName)
        // The key goes to paramsOf and is also stored under a second entry in the returned map
        // before reporting.
        args[StringCipher.decode(byteArrayOf(), 72)] = shortName
        EventReporter.report(AppContext.instance, StringCipher.decode(byteArrayOf(), 113), args)
    }
}
