/*
 * Holds a context, an optional result callback and a settable target; createSaver wraps target in
 * a TaskHolder and returns a MediaDeleter task.
 */
package app.gallery.save

import android.content.Context
import app.media.model.ActionType
import app.tasks.Task

class ScanLauncher(val context: Context, onResult: ((ActionType) -> Unit)?) {
    private val onResult: ((ActionType) -> Unit)?
    lateinit var target: Any

    init {
        this.onResult = onResult
    }

    fun createSaver(): Task {
        // target must be assigned first, since reading an unset lateinit throws.
        val taskHolder = Task.TaskHolder(target)
        return MediaDeleter(taskHolder, context, onResult)
    }
}
