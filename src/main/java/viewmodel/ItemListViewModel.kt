package viewmodel

import app.core.base.BaseViewModel

/** View model of the prompt list page ([ItemListFragment]), shared by the pages of its activity. */
class ItemListViewModel : BaseViewModel()
