/*
 * Carries two dependencies; @JvmField exposes both to Java as plain fields without getters.
 */
package app.binding.mapper.component

import app.ui.base.Marker
import app.ui.base.StartupInitializer

class ProviderBundle(
    @JvmField val serviceModule: StartupInitializer,
    @JvmField val lazyProperty: Marker
) {
}
