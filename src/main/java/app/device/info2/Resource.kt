/*
 * Holds a lazily created singleton Resource, whose lateinit delegate must be assigned before it is
 * read.
 */
package app.device.info2

import app.common.info.AppInfo
import app.sdk.info.AppInfoProvider

class Resource {
    val lazyProvider: Lazy<Any> =
        lazy { AppInfoProvider() }
    lateinit var delegate: AppInfo
    companion object {
        val instance: Resource by lazy { Resource() }
    }
}
