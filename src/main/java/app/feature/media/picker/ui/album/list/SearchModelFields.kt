package app.feature.media.picker.ui.album.list

import android.content.Context
import app.core.network.session.callbacks.LocationRepository
import app.geo.model.address.GeoAddress
import app.geo.model.result.AreaInfo
import app.geo.model.result.PoiBrief
import app.livedata.ItemState
import app.task.AnalyticsTracker
import app.ui.selection.ItemSelection
import com.umeng.analytics.MobclickAgent

/* The fields of the area models as the area search page's listeners name them. */

/** The hot area a selection holds. */
val ItemSelection.info: PoiBrief get() = source

/** An area's name. */
val PoiBrief.name: String get() = addressName

/** An area's full name, as kept in a place's area. */
val PoiBrief.areaText: String get() = addressName

/** A search result's name. */
val AreaInfo.name: String get() = areaName

/** A search result's full name: its area and sub-area. */
val AreaInfo.areaText: String get() = areaName

/** A place's area (its city). */
var GeoAddress.area: String
    get() = cityName
    set(value) {
        cityName = value
    }

/** A place's sub-area (its district). */
var GeoAddress.subArea: String
    get() = formattedDistrict
    set(value) {
        formattedDistrict = value
        setDistrict(value)
    }

/** The outcome of the last place picked from the location prompt: the place shown. */
val LocationRepository.locationResult get() = selectedItem

/** Keeps [value] under [key] for the screen that reads it next. */
fun AnalyticsTracker.post(key: String, value: Any?) = track(key, value)

/** Reports the event [event]. */
fun AnalyticsTracker.Companion.track(context: Context, event: String) =
    MobclickAgent.onEventObject(context, event, emptyMap())

/** The data of a load's outcome. */
val <T> ItemState<T>.value: T? get() = data

/** The place as shown to the user (see [GeoAddress.getDisplayAddress]). */
val GeoAddress.displayAddress: String get() = getDisplayAddress()
