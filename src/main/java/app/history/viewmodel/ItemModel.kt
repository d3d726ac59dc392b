/*
 * Holds one list entry's text, empty by default.
 */
package app.history.viewmodel

class ItemModel (
    var text: String = "",
)
