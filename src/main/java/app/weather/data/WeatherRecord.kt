package app.weather.data

/** A [RawRecord]: the weather entries read from [rawValue], the answer they were read from. */
class WeatherRecord<Raw : Any>(items: List<WeatherDetail>, rawValue: Raw) : RawRecord<Raw>() {
    init {
        this.items = items
        this.rawValue = rawValue
    }
}
