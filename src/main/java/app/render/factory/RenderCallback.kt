/*
 * Calls the renderer's isAvailable when StringUtils.isTrue accepts the result, discarding its
 * return value.
 */
package app.render.factory

import app.media.model2.ResultConsumer
import app.util.check.StringUtils

class RenderCallback(val renderer: NativeAdRenderer): ResultConsumer<Boolean> {
    override fun accept(t: Boolean) {
        if (StringUtils.isTrue(byteArrayOf(), 67, t as Boolean?)) {
            renderer.isAvailable()
        }
    }
}
