package app.ixdaro.ui

import app.core.base.BaseViewModel

/**
 * View model of the content-ad screen ([IxdaRoFragment]), shared by the activity's screens.
 */
class IxdaRoViewModel : BaseViewModel()
