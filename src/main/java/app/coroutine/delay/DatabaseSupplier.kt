/*
 * Supplies the battery database as a no-argument function.
 */
package app.coroutine.delay

import app.binding.mapper2.AppGlobals
import com.torlevo.BatteryDatabase

object DatabaseSupplier : () -> BatteryDatabase {
     /**
      * Each call passes the application from AppGlobals.component to getInstance.
      */
     override fun invoke() = BatteryDatabase.getInstance(AppGlobals.component.application)
}
