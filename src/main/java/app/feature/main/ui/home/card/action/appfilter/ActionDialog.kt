/*
 * Scans installed apps, keeps those whose package lookup reports not enabled or that are older
 * than a fixed age, orders them from largest size down, and pushes the list and a count summary
 * into the owning DataLoader. Each app's flag and age is logged, and the displayed count comes
 * from owner.getAppList() after owner.items has been set.
 */
package app.feature.main.ui.home.card.action.appfilter

import android.graphics.Color
import com.owh.r.StringDecoder
import app.pkginfo.HighlightSpans
import app.ui.base.ApplicationHolder
import app.bootstrap.LogHelper
import app.storage.scan.FileScanner
import app.appinfo.model.AppInfo
import app.util.text.StringAppender as BuilderStrings

class ActionDialog internal constructor(private val owner: DataLoader) {

    fun run(): Boolean {
        val appList = FileScanner.listApps().filterNotNull()
        val candidates = mutableListOf<AppInfo>()

        for (app in appList) {
            val context = ApplicationHolder.component.getApplication()
            var isSystem = false
            try {
                // If the package lookup throws, isSystem stays false, so the app is kept
                // regardless of age.
                isSystem = context.packageManager.getApplicationInfo(app.packageName, 0).enabled
            } catch (e: Exception) {
            }

            // Age since install in milliseconds; an app installed one day ago with the flag true
            // gives 86400000, fails the check below and is dropped.
            val installTime = System.currentTimeMillis() - app.installTime
            val tag = StringDecoder.decode(byteArrayOf(), 135)
            val builder = StringBuilder()
            BuilderStrings.appendBoolean(byteArrayOf(), 117, builder, isSystem)
            LogHelper.logInfo(tag, builder.append(StringDecoder.decode(byteArrayOf(), 254)).append(installTime).toString())

            // Keep disabled apps and apps installed more than 3 days (259200000 ms) ago
            if (!isSystem || installTime > 259200000L) {
                candidates.add(app)
            }
        }

        // Sort by Size (descending)
        val targetApps = candidates.sortedWith(InstallTimeComparator())

        // Update UI
        owner.items.set(targetApps)
        // Read back after items.set, falling back to 0 when getAppList() returns null.
        val countStr = (owner.getAppList()?.size ?: 0).toString()
        val builder = StringBuilder()
        BuilderStrings.appendString(byteArrayOf(), 253, builder, countStr)
        val text = BuilderStrings.appendAndBuild(byteArrayOf(), 120, builder)
        val cardContent = owner.createCardContent()
        // Only the count substring of the summary text receives the color.
        val summaryText = HighlightSpans.highlight(
                text,
                arrayOf(countStr),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 10)))
        cardContent.setSummary(summaryText)

        return true
    }

    internal class InstallTimeComparator : Comparator<AppInfo> {
        override fun compare(lhs: AppInfo, rhs: AppInfo): Int {
            // Arguments are swapped so larger sizes sort first: sizes 5 and 10 give
            // compareValues(10, 5) > 0, placing 10 ahead.
            return compareValues(rhs.size, lhs.size)
        }

    }
}
