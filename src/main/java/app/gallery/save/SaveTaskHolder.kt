/*
 * Builds a Task.TaskHolder around a RecycledItem at construction and exposes it as request.
 */
package app.gallery.save

import app.recycle.model.RecycledItem
import app.tasks.Task

class SaveTaskHolder(recycledItem: RecycledItem) {
    lateinit var request: Task.TaskHolder

    init {
        request = Task.TaskHolder(recycledItem)
    }
}
