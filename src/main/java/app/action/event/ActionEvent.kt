package app.action.event

/** An action that a screen asks its model to launch (ListViewModel2.launchAction). */
class ActionEvent
