package app.core.feature.scan.viewmodel

import app.ui.base3.BaseViewModel

/**
 * ViewModel of the clean-up result screen (com.torlevo.ResultActivity): the screen only reads its intent,
 * so this holds just the base's finish and message events.
 */
class ScanViewModel : BaseViewModel()
