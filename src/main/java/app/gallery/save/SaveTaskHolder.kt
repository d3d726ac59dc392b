package app.gallery.save

import app.recycle.model.RecycledItem

class SaveTaskHolder(recycledItem: RecycledItem) {
    private var request: Any? = null

    init {
        request = recycledItem
    }
}
