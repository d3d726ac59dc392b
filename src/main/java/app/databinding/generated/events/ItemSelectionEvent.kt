package app.databinding.generated.events

/** Posted on the event bus when the recycle bin's items changed; [changed] tells whether any did. */
class ItemSelectionEvent(val changed: Boolean)
