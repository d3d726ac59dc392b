package app.viewmodel

/**
 * Holds the resume state of [ListViewModel.withTimeout] and calls it again with a zero argument.
 */
class DelayContinuation(val vm: ListViewModel) {
    var result: Any? = null
    var label: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit while keeping the label's lower bits unchanged.
        label = label or Int.MIN_VALUE
        return vm.withTimeout(0L)
    }
}
