/*
 * Declares a Retrofit GET to the attribution query path that sends app key, OS, device ID, IMEI
 * list and OAID; the Continuation parameter makes it a Kotlin suspend call yielding a
 * SpreadResponse.
 */
package app.attribution.api;

import kotlin.coroutines.Continuation;

import app.network.api.model.SpreadResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AttributionApi {
    @GET("/tkio/attributionquery")
    Object queryAttribution(
            @Query("appkey") String appkey,
            @Query("os") String os,
            @Query("deviceid") String deviceId,
            @Query("imei") String imeiList,
            @Query("oaid") String oaid,
            Continuation<? super SpreadResponse> continuation
    );
}
