package app.http;

import com.owh.r.StringDecoder;

import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.asset.config.Logger;
import com.owh.r.StringDecoder;

public class HttpClientManager {

    public static HttpClientManager instance = null;
    public static ReentrantLock lock = new ReentrantLock();
    public OkHttpClient client;
    public HttpConfig config;

    public static HttpClientManager getInstance() {
        if (instance == null) {
            lock.lock();

            if (instance == null) {
                instance = new HttpClientManager();
            }

            lock.unlock();
        }
        return instance;
    }

    public HttpClientManager() {
        try {
            config = new HttpConfig();
            client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout((long) config.readTimeout, TimeUnit.SECONDS)
                .writeTimeout((long) config.writeTimeout, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
        } catch (Exception e) {
        }
    }

    public HttpResult post2(String url, byte[] data) {
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, 158)), data);
        Logger.logVerbose("HttpClientManager", StringDecoder.decode(new byte[]{}, 44) + url + StringDecoder.decode(new byte[]{}, 236) + body.toString());
        Request request = new Request.Builder()
            .url(url)
            .post(body)
            .build();
        HttpResult result = new HttpResult();
        try {
            Response res = client.newCall(request).execute();
            result.code = res.code();
            result.message = res.message();
            result.body = res.body().string();
        } catch (Exception e) {
            Logger.logInfo("HttpClientManager", e.getMessage());
        }
        return result;
    }

    public final String appendParams(String url, Map<String, String> params) {
        if(params == null) { return url; }
        StringBuilder sb = new StringBuilder(url);
        boolean isFirstParams = true;
        for(Map.Entry<String, String> entry : params.entrySet()) {
            if(isFirstParams && !url.contains(StringDecoder.decode(new byte[]{}, 102))) {
                sb.append(StringDecoder.decode(new byte[]{}, 130));
                sb.append(entry.getKey());
                sb.append(StringDecoder.decode(new byte[]{}, 201));
                sb.append(entry.getValue());
                isFirstParams = false;
                continue;
            }
            sb.append(StringDecoder.decode(new byte[]{}, 122));
            sb.append(entry.getKey());
            sb.append(StringDecoder.decode(new byte[]{}, 209));
            sb.append(entry.getValue());
        }
        return sb.toString();
    }
}
