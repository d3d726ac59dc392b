/*
 * Packs an int, an optional id list and three optional strings into a Parcelable value.
 */
package app.cache.parcel

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties.
 */
@Parcelize
data class PopupPayload(
    val type: Int,
    val ids: List<Int>?,
    val title: String?,
    val subtitle: String?,
    val label: String?
): Parcelable
