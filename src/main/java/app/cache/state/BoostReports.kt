package app.cache.state

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import app.protect.runtime.resources.ResourceAccess
import com.example.obf.internal.store.cache.headers.ReportSender
import core.util.StringUtils

// The event helpers that the boost screen calls on ReportSender.

/** A new event parameter map holding [value] under the hidden key of [bytes] ([StringUtils.createMap]). */
fun ReportSender.Companion.createMap(bytes: ByteArray, index: Int, value: String): MutableMap<String, String> =
    StringUtils.createMap(bytes, index, value)

/** Reports [event] with [params] through the app's sender. */
fun ReportSender.Companion.report(context: Context, event: String, params: Map<String, String>) {
    getInstance().report(event, params)
}

/** The display metrics of [resources] ([ResourceAccess.displayMetrics]). */
fun ReportSender.Companion.displayMetrics(bytes: ByteArray, index: Int, resources: Resources): DisplayMetrics =
    ResourceAccess.displayMetrics(bytes, index, resources)
