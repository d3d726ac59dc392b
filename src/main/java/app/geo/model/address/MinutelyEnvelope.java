/*
 * Response envelope whose result is a MinutelyForecast over minutely data of type T.
 */
package app.geo.model.address;

public final class MinutelyEnvelope<T> extends ApiEnvelope<MinutelyForecast<T>> {
}
