/*
 * Declares a unit of work whose run returns a Boolean result.
 */
package app.tasks

interface Task {
    fun run(): Boolean
    class TaskHolder(var value: Any)
}
