package app.home.list

import app.model.records.IndexedLabel
import app.ui.adapter3.TitleValueProvider
import java.util.WeakHashMap

private val pickerListeners = WeakHashMap<TitleValueProvider, ListenerHolder>()

/**
 * The picker that hears the keyword grid's clicks: a click on a row makes that row's keyword the picker's
 * chosen one and shows it.
 */
var TitleValueProvider.listener: ListenerHolder?
    get() = pickerListeners[this]
    set(value) {
        if (value == null) pickerListeners.remove(this) else pickerListeners[this] = value
        setOnItemClickListener { adapter, _, position ->
            val picker = pickerListeners[this]?.listener ?: return@setOnItemClickListener
            val item = adapter.data[position] as IndexedLabel
            picker.selectedKeyword = item.label
            picker.bindKeyword(item)
        }
    }
