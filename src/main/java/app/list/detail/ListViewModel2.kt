package app.list.detail

import app.ui.base3.BaseViewModel

/** The view model of [ListFragment]: the list itself comes in the fragment's arguments. */
class ListViewModel2 : BaseViewModel()
