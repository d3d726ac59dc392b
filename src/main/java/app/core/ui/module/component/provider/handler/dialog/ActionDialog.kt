package app.core.ui.module.component.provider.handler.dialog

import app.fragment.strings.BaseFragment

/**
 * A page factory that ProviderRegistry lists; it keeps the host's defaults and builds no fragment.
 */
class ActionDialog : BaseFragment()
