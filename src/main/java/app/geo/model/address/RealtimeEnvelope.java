/*
 * Response envelope whose result is a RealtimeForecast over realtime data of type T.
 */
package app.geo.model.address;

public final class RealtimeEnvelope<T> extends ApiEnvelope<RealtimeForecast<T>> {
}
