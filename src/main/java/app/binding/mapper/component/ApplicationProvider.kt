package app.binding.mapper.component

import android.app.Application
import app.blur.BlurFactory as ProgressListener
import app.blur.BlurFactory
import com.owh.r.StringDecoder
import java.util.Objects

class ApplicationProvider(val module: ProviderBundle, val applicationSource: oo00o0o0.ooOo0o0O.ooOo0o0O<Application>): oo00o0o0.ooOo0o0O.ooOo0o0O<Any> {
    override fun get(): Any {
        return module.run {
            val application: Application = applicationSource.get()
            BlurFactory.create(application) as ProgressListener
        }.let {
            Objects.requireNonNull<ProgressListener>(it, StringDecoder.decode(byteArrayOf(), 23))
        }
    }
}
