package app.databinding.generated

import android.view.View
import app.recycle.model.RecycledItem
import app.tasks.ItemStore
import app.ui.cards.ItemListAdapter

/** Обработчик кликов — переключает выделение элемента. */
class SelectionToggleListener : ItemListAdapter.OnItemClickListener<RecycledItem> {

    override fun onItemClick(view: View?, position: Int, item: RecycledItem?) {
        /**
         * Читает текущий набор выделенных элементов и
         * добавляет или удаляет переданный элемент.
         */
        fun performSelection(itemStore: ItemStore, selected: RecycledItem) {
            val list = ArrayList<RecycledItem>()
            val current = itemStore.items.value
            if (current != null) {
                list.addAll(current)
            }
            if (!list.contains(selected)) {
                list.add(selected)
            } else {
                list.remove(selected)
            }
            itemStore.items.postValue(list)
        }

        item?.let { performSelection(ItemStore.instance, it) }
    }
}
