package app.history.viewmodel

/** The search screen's view model, as its listeners ask for it. */
fun ItemListFragment.getViewModel(): HistoryViewModel = viewModel
