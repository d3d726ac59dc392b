package app.registry.service.init

import app.adapter.delegate.ItemAdapter
import app.ui.items.adapter.ItemListAdapter
import app.appinfo.model.AppInfo

// Creates an adapter with the binder for AppInfo items registered.
object ServiceRegistryInitializer : () -> ItemAdapter {

    /**
     * Each call builds a fresh adapter, so callers never share registrations.
     */
    override fun invoke(): ItemAdapter = ItemAdapter().apply {
        register(AppInfo::class, ItemListAdapter())
    }
}
