package app.device.coroutine

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ApplicationHolder
import app.ui.dialog.result.BaseDialogFragment2
import kotlinx.coroutines.launch

/**
 * A list screen (shown as a dialog through [showForResult], or as a page): each row is an [Item], its title
 * and the summary it works out ([Item.summary], a suspend call); a click on a row goes to [Item.onClick].
 * A screen gives its rows in [loadItems], its content binding and the list view of that binding.
 */
abstract class BaseListFragment : BaseDialogFragment2() {

    /** The rows, in order; worked out again each time the view is created. */
    abstract suspend fun loadItems(): List<Item>

    // The list view of the screen's binding, under the names the screens give it.
    open val recyclerView: RecyclerView? get() = recyclerView()

    open fun recyclerView(): RecyclerView? = getItemView()

    open fun getItemView(): RecyclerView? = null

    // The screen's binding; a screen names it createBinding or inflateView.
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        inflateView(inflater, container)

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    /** Adds [item] to [list]: the rows in the order the screen adds them. */
    fun <T> addItem(list: MutableList<T>, item: T) {
        list.add(item)
    }

    @JvmName("addItemTo")
    fun <T> MutableList<T>.addItem(item: T) {
        addItem(this, item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = recyclerView ?: return
        val adapter = ItemAdapter()
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            val items = loadItems()
            adapter.items = items
            items.forEachIndexed { position, item ->
                adapter.setSummary(position, item.summary())
            }
        }
    }

    /** A row: [title], and the summary that [summary] works out when the list is shown. */
    abstract class Item(val title: CharSequence) {

        abstract suspend fun summary(): CharSequence

        open fun onClick(context: Context?, position: Int) {}

        fun appContext(): Context = ApplicationHolder.getApplication()
    }

    abstract class ListEntry(title: CharSequence) : Item(title)

    abstract class BaseItem(title: CharSequence) : ListEntry(title)

    /** A row whose summary is a value the row loads. */
    abstract class ValueItem(title: CharSequence) : BaseItem(title) {
        abstract suspend fun loadValue(): CharSequence

        override suspend fun summary(): CharSequence = loadValue()
    }

    /** A row whose summary is a text the row loads. */
    abstract class TextItem(title: CharSequence) : Item(title) {
        abstract suspend fun loadText(): CharSequence

        override suspend fun summary(): CharSequence = loadText()
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(android.R.id.text1)!!
        val summaryView: TextView = view.findViewById(android.R.id.text2)!!
    }

    class ItemAdapter : RecyclerView.Adapter<ItemHolder>() {
        var items: List<Item> = emptyList()
            set(value) {
                field = value
                summaries.clear()
                notifyDataSetChanged()
            }

        private val summaries = HashMap<Int, CharSequence>()

        fun setSummary(position: Int, summary: CharSequence) {
            summaries[position] = summary
            notifyItemChanged(position)
        }

        fun summaryAt(position: Int): CharSequence? = summaries[position]

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
            ItemHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = items[position]
            holder.titleView.text = item.title
            holder.summaryView.text = summaries[position] ?: ""
            holder.itemView.setOnClickListener { item.onClick(it.context, holder.adapterPosition) }
        }
    }
}
