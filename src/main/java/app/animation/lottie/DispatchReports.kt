package app.animation.lottie

import app.analytics.events.EventReporter
import app.cache.parcel.PopupConfig
import app.core.base.ads.report.ReportTarget
import app.util.maps.MapFactory
import app.util.text.StringAppender
import com.example.obf.internal.store.cache.headers.ReportSender

// The report helpers the launch's download result uses (ResponseDispatcher), on the report sender.

fun ReportSender.Companion.appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
    StringAppender.appendDecoded(bytes, index, builder, value)

fun ReportSender.Companion.mapWith(bytes: ByteArray, index: Int, value: String): MutableMap<String, String> =
    MapFactory.newMap(bytes, index, value)

fun ReportSender.Companion.paramsWith(bytes: ByteArray, index: Int, value: String): MutableMap<String, String> =
    MapFactory.newMap(bytes, index, value)

fun ReportSender.Companion.report(target: ReportTarget, name: String, params: Map<String, String>) =
    EventReporter.report(target, name, params)

/** The popup's template, as the reports name it: its type. */
val PopupConfig.templateId: String
    get() = type.toString()
