package app.core.ui.module.component.provider.handler.session

import app.fragment.strings.BaseFragment

/**
 * A page factory that ProviderRegistry lists; the first commit holds no code for its page, so it keeps the
 * host's defaults and builds no fragment.
 */
class SessionReset : BaseFragment()
