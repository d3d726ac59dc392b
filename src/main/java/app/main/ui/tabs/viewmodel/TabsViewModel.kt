package app.main.ui.tabs.viewmodel

import app.ui.base3.BaseViewModel

/** ViewModel of the tabbed screen. */
class TabsViewModel : BaseViewModel()
