package app.cache.viewmodel

import app.ui.base3.BaseViewModel

/** View model of the brightness / text size screens (app.display.brightness): they keep their state in the fragment. */
class BrightnessViewModel : BaseViewModel()
