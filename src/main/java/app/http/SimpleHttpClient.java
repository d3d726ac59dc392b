package app.http;

import com.owh.r.StringDecoder;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.owh.r.StringDecoder;

public class SimpleHttpClient {

    public interface HttpCallback {
        void onResponse(HttpResult result);
    }

    public OkHttpClient client;
    public HttpConfig config;

    public SimpleHttpClient() {
        config = new HttpConfig();
        client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout((long) config.readTimeout, TimeUnit.SECONDS)
            .writeTimeout((long) config.writeTimeout, TimeUnit.SECONDS)
            .proxy(Proxy.NO_PROXY)
            .build();
    }

    public HttpResult get2(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        Headers.Builder hb = new Headers.Builder();
        for(String name : config.headers.keySet()) {
            hb.add(name, config.headers.get(name));
        }
        hb.add(StringDecoder.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 228));
        Request request = builder.headers(hb.build()).get().build();
        HttpResult result = new HttpResult();
        try{
            Response res = client.newCall(request).execute();
            result.code = res.code();
            result.message = res.message();
            result.body = res.body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
