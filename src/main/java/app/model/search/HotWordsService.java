package app.model.search;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/*
 * Retrofit interface for the hot-words list.
 */
public interface HotWordsService {

    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    Observable<ResultWrapper<HotWordsData>> fetchHotWords();

}
