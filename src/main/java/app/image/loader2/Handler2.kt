package app.image.loader2

import app.logging2.AppLogger2

/**
 * The image loaders' log.
 */
object Handler2 {

    @JvmField
    val LOGGER: AppLogger2 = object : AppLogger2() {
        override fun getTag(): String = "ImageLoader"
    }
}
