package app.geo.model.address;

import java.util.List;

import app.strings.AirQualityItem;
import app.weather.core.data.entity.RawAstro;
import app.strings.RawDaily;
import app.strings.RawDayData;
import app.strings.RawHourEntry;
import app.weather.core.data.entity.RawTemperature;
import ooooOO0o.ooO00O00.ooOoOo0.ooOo0o0O.oOOOOo0o;

public final class ForecastData {
    @oOOOOo0o("status")
    private String status = "";

    @oOOOOo0o("skycon")
    private List<DatedValue<String>> skycon;

    @oOOOOo0o("skycon_08h_20h")
    private List<DatedValue<String>> skycon08h20h;

    @oOOOOo0o("skycon_20h_32h")
    private List<DatedValue<String>> skycon20h32h;

    @oOOOOo0o("temperature")
    private List<RawTemperature> temperature;

    @oOOOOo0o("wind")
    private List<RawHourEntry> wind;

    @oOOOOo0o("humidity")
    private List<RawDaily> humidity;

    @oOOOOo0o("air_quality")
    private AirQualityItem airQuality;

    @oOOOOo0o("life_index")
    private RawDayData lifeIndex;

    @oOOOOo0o("astro")
    private List<RawAstro> astro;

    @oOOOOo0o("visibility")
    private List<Object> visibility;

    @oOOOOo0o("dswrf")
    private List<Object> dswrf;

    @oOOOOo0o("pressure")
    private List<Object> pressure;

    @oOOOOo0o("precipitation")
    private List<Object> precipitation;

    @oOOOOo0o("cloudrate")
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
