package app.ui.dialog4

/** The dashboard page, under the name its close dialog's listener ([CloseDialogClickListener]) uses. */
typealias AdController = DashboardFragment
