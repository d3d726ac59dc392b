/*
 * Builds one OkHttp client with 15-second connect, read and write timeouts that connects directly
 * and ignores any system proxy, then sends byte bodies as blocking POST requests. The constructor
 * must succeed before post is called, since post uses the client field.
 */
package app.network.client;

import com.owh.r.StringDecoder;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.asset.config.Logger;
import com.owh.r.StringDecoder;

public class HttpClient {
    /**
     * Stays null if building fails in the constructor; post would then throw inside its try block
     * and return null.
     */
    public OkHttpClient client;
    public static HttpClient instance;


    public HttpClient() {
        try {
            final OkHttpClient pureClient = new OkHttpClient().newBuilder().connectTimeout(15L, TimeUnit.SECONDS).readTimeout(15L, TimeUnit.SECONDS).writeTimeout(15L, TimeUnit.SECONDS).proxy(Proxy.NO_PROXY).build();
            client = pureClient;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Response post(String url, byte[] data) {
        Response response = null;
        try {
            // The media type comes from a decoded string; the caller's bytes are sent as the body
            // unchanged.
            RequestBody formBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, 31)), data);
            // create a POST request with the specified URL and body
            Request request = new Request.Builder().url(url).post(formBody).build();
            Call call = client.newCall(request);
            // execute the request and wait for the response
            // synchronously
            response = call.execute();
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.logDebug(StringDecoder.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 165) + e);
        }

        // Null after any failure, so callers must check it; a non-null response holds a connection
        // until its body is closed.
        return response;
    }
}
