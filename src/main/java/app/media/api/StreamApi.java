package app.media.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Provides a way to download streams from a given url
 */
public interface StreamApi {

    @GET
    @Streaming
    Observable<ResponseBody> downloadStream(@Url String url);
}
