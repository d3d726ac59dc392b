/*
 * ResultConsumer that receives an OkHttpClient.Builder and attaches a new
 * RequestSigner.SigningInterceptor to it.
 */
package app.network;

import app.media.model2.ResultConsumer;

import okhttp3.OkHttpClient;

/**
 * Adds a {@link RequestSigner.SigningInterceptor} to an OkHttp client builder.
 */
public final class InterceptorInstaller implements ResultConsumer {
    public static final InterceptorInstaller INSTANCE =
            new InterceptorInstaller();

    @Override
    public final void accept(Object value) {
        // Any value that is not an OkHttpClient.Builder throws ClassCastException here.
        OkHttpClient.Builder builder = (OkHttpClient.Builder) value;
        Object holder = RequestSigner.INSTANCE.getHolderLazy();
        builder.addInterceptor(new RequestSigner.SigningInterceptor());
    }
}
