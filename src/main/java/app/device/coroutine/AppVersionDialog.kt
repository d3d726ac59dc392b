package app.device.coroutine

/**
 * The app's name, package and version (name and code), opened from the version row of [InfoListFragment].
 */
class AppVersionDialog : InfoTextDialog() {

    @Suppress("DEPRECATION")
    override fun text(): CharSequence {
        val context = requireContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return "${context.applicationInfo.loadLabel(context.packageManager)}\n${context.packageName}\n" +
            "${info.versionName} (${info.versionCode})"
    }
}
