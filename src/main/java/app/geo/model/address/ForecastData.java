/*
 * Gson model for a daily forecast block: per-day lists of sky condition, temperature, wind,
 * humidity and astro entries, plus single air-quality and life-index objects. Gson fills each
 * field by its JSON key, and the getters return the stored references as they are.
 */
package app.geo.model.address;

import java.util.List;

import app.strings.AirQualityItem;
import app.weather.core.data.entity.RawAstro;
import app.strings.RawDaily;
import app.strings.RawDayData;
import app.strings.RawHourEntry;
import app.weather.core.data.entity.RawTemperature;
import com.google.gson.annotations.SerializedName;

public final class ForecastData {
    /**
     * Only status has a default; every list and object field stays null when its key is absent, so
     * callers must null-check.
     */
    @SerializedName("status")
    private String status = "";

    /**
     * Each entry carries its own date through DatedValue, so list order is not needed to match a
     * day.
     */
    @SerializedName("skycon")
    private List<DatedValue<String>> skycon;

    @SerializedName("skycon_08h_20h")
    private List<DatedValue<String>> skycon08h20h;

    @SerializedName("skycon_20h_32h")
    private List<DatedValue<String>> skycon20h32h;

    @SerializedName("temperature")
    private List<RawTemperature> temperature;

    @SerializedName("wind")
    private List<RawHourEntry> wind;

    @SerializedName("humidity")
    private List<RawDaily> humidity;

    @SerializedName("air_quality")
    private AirQualityItem airQuality;

    @SerializedName("life_index")
    private RawDayData lifeIndex;

    @SerializedName("astro")
    private List<RawAstro> astro;

    /**
     * Elements are untyped, so Gson fills them with maps, lists, strings, doubles or booleans.
     */
    @SerializedName("visibility")
    private List<Object> visibility;

    @SerializedName("dswrf")
    private List<Object> dswrf;

    @SerializedName("pressure")
    private List<Object> pressure;

    @SerializedName("precipitation")
    private List<Object> precipitation;

    @SerializedName("cloudrate")
    private List<Object> cloudrate;
    public final RawDayData getLifeIndex() {
        return lifeIndex;
    }

    public final List<RawTemperature> getTemperature() {
        return temperature;
    }

    public final List<RawDaily> getHumidity() {
        return humidity;
    }

    public final AirQualityItem getAirQuality() {
        return airQuality;
    }

    public final List<DatedValue<String>> getSkycon() {
        return skycon;
    }

    public final String getStatus() {
        return status;
    }

    public final List<DatedValue<String>> getSkycon08h20h() {
        return skycon08h20h;
    }

    public final List<DatedValue<String>> getSkycon20h32h() {
        return skycon20h32h;
    }

    public final List<RawHourEntry> getWind() {
        return wind;
    }

    public final List<RawAstro> getAstro() {
        return astro;
    }
}
