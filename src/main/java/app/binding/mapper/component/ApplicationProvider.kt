/*
 * Supplies the BlurFactory that BlurFactory.create builds from the Application, asking
 * applicationSource again on every get; module serves only as the run receiver.
 */
package app.binding.mapper.component

import android.app.Application
import app.blur.BlurFactory as ProgressListener
import app.blur.BlurFactory
import com.owh.r.StringDecoder
import java.util.Objects
import javax.inject.Provider

class ApplicationProvider(val module: ProviderBundle, val applicationSource: Provider<Application>): Provider<Any> {
    override fun get(): Any {
        return module.run {
            val application: Application = applicationSource.get()
            BlurFactory.create(application) as ProgressListener
        }.let {
            // The check throws NullPointerException if the value reaching it is null.
            Objects.requireNonNull<ProgressListener>(it, StringDecoder.decode(byteArrayOf(), 23))
        }
    }
}
