package app.main.core.mvvm

import app.core.base.BaseViewModel

/** The view model of the address input screen (UrlInputActivity); the screen keeps its state in its views. */
class UrlInputViewModel : BaseViewModel()
