/*
 * Each call opens raw resource mty through the application held by AppGlobals; the caller owns and
 * closes the returned stream.
 */
package app.clean.loader

import android.rfvacoy.attvwjuz.R
import app.binding.mapper2.AppGlobals
import java.io.InputStream
import java.util.concurrent.Callable

object RawResourceLoader : Callable<InputStream> {
    override fun call(): InputStream {
        return AppGlobals.component.getApplication().resources.openRawResource(R.raw.mty)
    }
}
