package app.main.ui.screen.home.behavior

/** A change of the bottom sheet's state: from [previous] to [state] (BottomSheetBehavior's STATE_ values). */
data class SheetStateChange(val previous: Int, val state: Int)
