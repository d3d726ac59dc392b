package app.picker.date

import app.picker.date.options.DialogBuilder

/** A date picker as its calendar switch sees it: the wheels ([record]), their range, and a refresh. */
interface DateOwner {
    val record: AdItem
    val range: DialogBuilder

    /** Shows the wheels' date again and hands it on as the chosen one. */
    fun refresh()
}
