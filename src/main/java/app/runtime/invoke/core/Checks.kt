package app.runtime.invoke.core

/** The checks of a value that the code names by a hidden string (the name is only what a failure would be told). */
object Checks {

    /** Whether [value] is set and true. */
    @JvmStatic
    fun test(name: ByteArray, index: Int, value: Boolean?): Boolean = value == true
}
