package app.core.ui.module.component.provider.handler.condition

import app.fragment.strings.BaseFragment

/**
 * A page factory that ProviderRegistry lists; it keeps the host's defaults and builds no fragment.
 */
class ConditionCheck : BaseFragment()
