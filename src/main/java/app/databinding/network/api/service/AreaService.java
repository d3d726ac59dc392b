/*
 * Declares Retrofit GET endpoints for area, city and IP location lookups as Kotlin suspend
 * functions. Each method takes a Continuation as its last parameter and returns Object for the
 * suspended result. All methods except recordCityClick return a WeatherResponse wrapper around the
 * typed payload.
 */
package app.databinding.network.api.service;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.location.lookup.model.GeocodeResponse;
import app.ipinfo.IpInfo;
import app.location.lookup.model.IpLocation;
import app.location.lookup.model.RegeoResponse;
import app.location.lookup.model.RegeoResult;
import app.location.lookup.model.WeatherResponse;
import app.geo.model.result.AreaInfo;
import app.geo.model.result.PoiBrief;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AreaService {

    @GET("GetGeoAddressbyName/v2")
    Object getGeoAddressByName(@Query("adcode") String adcode, Continuation<? super WeatherResponse<GeocodeResponse>> continuation);

    /**
     * Uses the same path as getAreaListById but sends no query parameter.
     */
    @GET("getAreaListBySelect/v1")
    Object getAreaList(Continuation<? super WeatherResponse<List<PoiBrief>>> continuation);

    @GET("getHotCitys/v1")
    Object getHotCities(Continuation<? super WeatherResponse<List<PoiBrief>>> continuation);

    /**
     * Uses the getAreaList path and adds the id query parameter.
     */
    @GET("getAreaListBySelect/v1")
    Object getAreaListById(@Query("id") String id, Continuation<? super WeatherResponse<List<PoiBrief>>> continuation);

    @GET("cy/getIpInfo")
    Object getIpInfo(Continuation<? super WeatherResponse<IpInfo>> continuation);

    @GET("getAreaListBySearch/v1")
    Object searchAreaList(@Query("name") String name, Continuation<? super WeatherResponse<List<AreaInfo>>> continuation);

    @GET("cy/getIpAddr")
    Object getIpAddr(Continuation<? super WeatherResponse<IpLocation>> continuation);

    /**
     * Completes with Unit, so the caller gets no response body.
     */
    @GET("recordCityClick/v1")
    Object recordCityClick(@Query("adcode") String adcode, Continuation<? super Unit> continuation);

    /**
     * The location string is passed unchanged as a single query value.
     */
    @GET("GetGeoAddressbyLocation/v1")
    Object getGeoAddressByLocation(@Query("location") String location, Continuation<? super WeatherResponse<RegeoResponse<RegeoResult>>> continuation);
}
