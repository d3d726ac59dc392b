package app.weather.data

// Fields are assigned by subclasses after construction.
sealed class RawRecord<Raw : Any> {
    lateinit var items: List<WeatherDetail>
    lateinit var rawValue: Raw
}
