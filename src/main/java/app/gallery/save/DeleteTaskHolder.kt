/*
 * Wraps a RecycledItem and keeps it as a private Any? value.
 */
package app.gallery.save

import app.recycle.model.RecycledItem

class DeleteTaskHolder(request: RecycledItem) {
    private var request: Any? = null

    init {
        this.request = request
    }
}
