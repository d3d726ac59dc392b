package app.binding.mapper.component

import app.ui.base.Marker
import app.ui.base.StartupInitializer

class ProviderBundle(
    val serviceModule: StartupInitializer,
    val lazyProperty: Marker
) {
}
