package app.adapter.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

/**
 * A list adapter for items of several kinds: each item class is registered with the [AdapterHost] that shows
 * it, or with several and a mapper that picks one per item.
 */
open class ItemAdapter(
    open var items: List<Any> = emptyList(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class Entry(
        val itemClass: Class<*>,
        val host: AdapterHost<Any?, RecyclerView.ViewHolder>,
        val resolver: ItemTypeResolver<Any?>,
    )

    private val entries = ArrayList<Entry>()

    /** The kind of ad item the list shows among its items, if any. */
    var adItem: AdItem? = null

    constructor(items: List<Any>, viewType: Int, adItem: AdItem) : this(items) {
        this.adItem = adItem
    }

    /** Shows the items of [itemClass] with [host]. */
    fun <T : Any> register(itemClass: KClass<T>, host: AdapterHost<in T, *>) {
        add(itemClass.java, arrayOf(host), ItemTypeResolver { _, _ -> 0 })
    }

    /** Shows the items of [itemClass] (a Java class) with [host]. */
    fun <T : Any> register(itemClass: Class<T>, host: AdapterHost<in T, *>) = register(itemClass.kotlin, host)

    /** Starts registering several hosts for the items of [itemClass]. */
    fun <T : Any> register(itemClass: KClass<T>): HostBinder<T> = HostBinder(itemClass.java)

    inner class HostBinder<T : Any> internal constructor(private val itemClass: Class<T>) {
        fun bindAll(vararg hosts: AdapterHost<in T, *>): TypeMapper<T> = TypeMapper(itemClass, hosts)

        /** The same as [bindAll], as the prompt list names it. */
        fun delegates(vararg hosts: AdapterHost<in T, *>): TypeMapper<T> = TypeMapper(itemClass, hosts)
    }

    inner class TypeMapper<T : Any> internal constructor(
        private val itemClass: Class<T>,
        private val hosts: Array<out AdapterHost<in T, *>>,
    ) {
        /** [mapper] gives, for an item at a position, the class of the host that shows it. */
        fun withTypeMapper(mapper: (Int, T) -> KClass<*>) {
            @Suppress("UNCHECKED_CAST")
            val manager = DelegateManager(ItemClassifier<T> { position, item -> mapper(position, item).java }, *(hosts as Array<out AdapterHost<T, *>>))
            add(itemClass, hosts, manager)
        }

        /** The same as [withTypeMapper], as the prompt list names it. */
        fun linkWith(mapper: (Int, T) -> KClass<*>) = withTypeMapper(mapper)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> add(itemClass: Class<*>, hosts: Array<out AdapterHost<in T, *>>, resolver: ItemTypeResolver<T>) {
        entries.removeAll { it.itemClass == itemClass }
        for (host in hosts) {
            host.adapter = this
            entries.add(
                Entry(
                    itemClass,
                    host as AdapterHost<Any?, RecyclerView.ViewHolder>,
                    resolver as ItemTypeResolver<Any?>,
                ),
            )
        }
    }

    /** Replaces the shown items (callers notify the change themselves). */
    @JvmName("replaceItems")
    fun setItems(list: List<Any>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        var first = entries.indexOfFirst { it.itemClass == item.javaClass }
        if (first == -1) first = entries.indexOfFirst { it.itemClass.isInstance(item) }
        if (first == -1) throw IllegalStateException("No host registered for " + item.javaClass.name)
        return first + entries[first].resolver.getItemViewType(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        entries[viewType].host.onCreateViewHolder(parent.context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        entries[holder.itemViewType].host.onBindViewHolder(holder, items[position])
    }
}
