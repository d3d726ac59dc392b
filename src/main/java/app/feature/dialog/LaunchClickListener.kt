/*
 * Reacts to a click in an ActionDialog by writing preferences through PrefsWriter and then opening
 * a target by name. The writes run before the launch, and the launch gets a FontScaleStateHandler
 * bound to the same dialog.
 */
package app.feature.dialog

import android.view.View
import app.ads.loader.AdLoader
import com.owh.r.StringDecoder as StringCipher
import app.settings.holder.ActivityLauncher
import app.storage.prefs.PrefsWriter
import app.fontscale.dialog.FontScaleDialog as ActionDialog
import app.fontscale.dialog.FontScaleStateHandler
import com.owh.r.StringDecoder

class LaunchClickListener(val fragment: ActionDialog) : View.OnClickListener {
	override fun onClick(v: View?) {
		// Stores one of two values, picked by whether AdLoader has cached ads for a key.
		PrefsWriter.putKeyValue(
			StringCipher.decode(byteArrayOf(), 43),
			if (AdLoader.getInstance().hasCachedAds(StringDecoder.decode(byteArrayOf(), 36))) StringCipher.decode(byteArrayOf(), 218) else StringCipher.decode(byteArrayOf(), 191)
		)
		// Mode 1 writes a session value; any other mode writes a cache value.
		if (fragment.mode == 1) {
			PrefsWriter.putSessionValue(StringDecoder.decode(byteArrayOf(), 98), StringCipher.decode(byteArrayOf(), 224))
		} else {
			PrefsWriter.putCacheValue(StringCipher.decode(byteArrayOf(), 33), StringDecoder.decode(byteArrayOf(), 7))
		}
		ActivityLauncher.instance.openByNameForced(
			fragment.requireContext(),
			StringDecoder.decode(byteArrayOf(), 90),
			FontScaleStateHandler(fragment)
		)
	}
}
