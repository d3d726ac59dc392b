package app.action.event

/** A screen's model that launches the actions the screen hands it. */
fun interface ListViewModel2 {
    fun launchAction(event: ActionEvent)
}
