/*
 * Mutable coordinate pair whose equality compares both latitude and longitude.
 */
package app.location.model

data class LatLng(var latitude: Double, var longitude: Double)
