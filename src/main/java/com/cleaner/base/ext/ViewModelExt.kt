package com.cleaner.base.ext

import androidx.lifecycle.ViewModel
import app.devicecheck.common.util.ViewModelLauncher
import kotlinx.coroutines.Job

/** Runs [block] in the view model's scope; an error it throws is printed and ends it ([ViewModelLauncher]). */
fun ViewModel.launchInViewModel(block: suspend () -> Unit): Job =
    ViewModelLauncher.launchInViewModel(this, block)
