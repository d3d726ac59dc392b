/*
 * Fragment with no layout that makes sure this app's live wallpaper is the active one. On its
 * first resume it checks the current wallpaper: if it already belongs to this package, the
 * fragment removes itself. Otherwise it starts an activity that names RingWallpaperService as a
 * component extra, after a permission check on Android M and later. It then sets a flag, and the
 * next resume sees that flag and removes the fragment. Every removal first emits -2 through the
 * result subject.
 */
package app.animation

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import app.logging.Logger
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder as StringCipher
import app.ui.base.BaseRxFragment
import app.ui.dialog.result.LifecycleResultSubject
import com.owh.r.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class WallpaperSetupFragment : BaseRxFragment() {

    val trackerHolder by lazy {
        Logger.getOrCreateLogger(StringCipher.decode(byteArrayOf(), 29))
    }
    fun getTracker(): Logger.TaggedLogger = trackerHolder

    val controllerHolder by lazy { LifecycleResultSubject(this) }
    /**
     * Set once the wallpaper activity is started, so that the resume on return closes this
     * fragment; compareAndSet clears it so this happens once.
     */
    var returnedFromSettings = AtomicBoolean(false)

    override fun getLayoutRes(): Int = 0

    override fun initLayout() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onRequestPermissionsResult(req: Int, perms: Array<out String>, results: IntArray) {
        // Only request code 101, the one used in onResume, is handled here.
        if (req != 101) return
        // Any result other than -1 (PERMISSION_DENIED) counts as granted, and an empty results
        // array also counts as granted because all() is true on empty input.
        val granted = results.all { it != -1 }
        getTracker().logWarn(StringDecoder.decode(byteArrayOf(), 94) + granted)
        if (granted) {
            launchWallpaperService(requireContext())
        } else {
            Toast.makeText(requireContext(), StringCipher.decode(byteArrayOf(), 154), Toast.LENGTH_SHORT).show()
            dismissSelf()
        }
    }

    /**
     * Makes the wallpaper check run only on the first resume; later resumes only handle the return
     * flag.
     */
    var needsWallpaperCheck = true

    override fun onResume() {
        super.onResume()

        // Coming back from the live wallpaper picker: close this fragment.
        if (returnedFromSettings.compareAndSet(true, false)) {
            getTracker().sink.log("", StringDecoder.decode(byteArrayOf(), 83), null)
            // Execution continues after dismissal, but the check below is skipped because the
            // resume that launched the activity already cleared needsWallpaperCheck.
            dismissSelf()
        }

        if (!needsWallpaperCheck) return

        val ctx = requireContext()
        val wm = WallpaperManager.getInstance(ctx)
        val current = wm?.wallpaperInfo
        // The wallpaper counts as active only when the current wallpaper is a live wallpaper from
        // this same package; a static wallpaper gives null info.
        val isActive = current != null && current.packageName == ctx.packageName

        getTracker().logWarn(StringDecoder.decode(byteArrayOf(), 192) + isActive)

        if (isActive) {
            dismissSelf()
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before M there are no runtime permissions, so the activity is launched directly.
            launchWallpaperService(requireContext())
        } else {
            val canAccess = requireContext().checkSelfPermission(StringCipher.decode(byteArrayOf(), 187)) == PackageManager.PERMISSION_GRANTED
            getTracker().logWarn(StringDecoder.decode(byteArrayOf(), 166) + canAccess)

            if (canAccess) {
                launchWallpaperService(requireContext())
            } else {
                // The user's answer arrives in onRequestPermissionsResult with code 101.
                requestPermissions(arrayOf(StringCipher.decode(byteArrayOf(), 187)), 101)
            }
        }

        // This is cleared even while a permission request is pending, so the resume after the
        // permission dialog skips the check and leaves the result handler to act.
        needsWallpaperCheck = false
    }

    fun launchWallpaperService(ctx: Context) {
        val intent = Intent(StringCipher.decode(byteArrayOf(), 68))
        intent.putExtra(StringCipher.decode(byteArrayOf(), 248),
            ComponentName(ctx, RingWallpaperService::class.java))
        ctx.startActivity(intent)
        ReportSender.getEventBus().send(StringCipher.decode(byteArrayOf(), 68))
        returnedFromSettings.set(true)
        getTracker().sink.log("", StringCipher.decode(byteArrayOf(), 149), null)
    }

    fun dismissSelf() {
        // Listeners receive -2 before the fragment removes itself.
        controllerHolder.emit(-2)
        val management = parentFragmentManager.beginTransaction()
        // commit() is asynchronous, so the removal takes effect on a later main-thread pass.
        management.remove(this).commit()
    }
}
