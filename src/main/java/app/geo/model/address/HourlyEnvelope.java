/*
 * Response envelope whose result is an HourlyForecast over hourly data of type T.
 */
package app.geo.model.address;

public final class HourlyEnvelope<T> extends ApiEnvelope<HourlyForecast<T>> {
}
