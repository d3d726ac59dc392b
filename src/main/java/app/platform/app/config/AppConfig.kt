package app.platform.app.config

import app.ui.base.ApplicationHolder

/** The app's build facts: its version name (from its package) and the flavor it was built in. */
object AppConfig {

    /** The app's version name, as its package states it ("" when it can't be read). */
    @JvmStatic
    val versionName: String
        get() {
            val context = ApplicationHolder.getApplication()
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: Exception) {
                ""
            }
        }

    @JvmStatic
    val flavor = Flavor()

    /** The flavor of this build by id ([app.base.common.flavor.FlavorType]); 0 when none is set. */
    class Flavor {
        var id: Int = 0

        fun currentId(): Int = id
    }
}
