package app.common.lib.mvvm.base

import app.ui.base3.BaseViewModel

/** [app.common.ui.mvvm.base.BaseBindingFragment] with an untyped model: its pages name only their binding [B]. */
typealias BaseBindingFragment<B> = app.common.ui.mvvm.base.BaseBindingFragment<BaseViewModel, B>
