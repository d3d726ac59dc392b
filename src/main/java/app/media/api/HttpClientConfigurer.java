/*
 * Adds a request-signing interceptor to whatever OkHttp client builder is passed in, through one
 * shared instance.
 */
package app.media.api;

import okhttp3.OkHttpClient;

import app.media.model2.ResultConsumer;

import app.network.RequestSigner;

/**
 * Adds an interceptor to OkHttp client builders.
 */
public final class HttpClientConfigurer implements ResultConsumer<OkHttpClient.Builder> {
    public static final HttpClientConfigurer INSTANCE = new HttpClientConfigurer();

    @Override
    public void accept(
            @androidx.annotation.NonNull OkHttpClient.Builder builder) {
        ApiModule module = ApiModule.INSTANCE;
        // Each call adds a new interceptor, so passing the same builder twice adds two of them.
        builder.addInterceptor(new RequestSigner.SigningInterceptor());
    }
}
