package app.coroutine.delay

import app.appinfo.model.SceneBatteryDao
import com.torlevo.BatteryDatabase

/** The battery settings page: it keeps its page cache in the battery database. */
class BatterySettingsPage(private val databaseSupplier: () -> BatteryDatabase = DatabaseSupplier) {

    val database: BatteryDatabase by lazy(databaseSupplier)

    companion object {
        /** The page cache of [page]'s database. */
        @JvmStatic
        fun daoOf(page: BatterySettingsPage): SceneBatteryDao = page.database.batteryDao()
    }
}
