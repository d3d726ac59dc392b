package app.core.network.remote.api.model.weather

import app.geo.model.address.ApiEnvelope
import app.geo.model.address.DailyForecast

/** The daily-forecast answer: the envelope around a [DailyForecast] of [T] (beside HourlyEnvelope, RealtimeEnvelope). */
class ApiResponse<T> : ApiEnvelope<DailyForecast<T>>()
