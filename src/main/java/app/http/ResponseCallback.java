package app.http;

import com.owh.r.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.asset.config.Logger;

public class ResponseCallback implements Callback {

    public final SimpleHttpClient.HttpCallback callback;
    public final HttpResult result;

    public ResponseCallback(SimpleHttpClient.HttpCallback callback, HttpResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        HttpClientManager manager = HttpClientManager.instance;
        Logger.logVerbose("HttpClientManager", StringDecoder.decode(new byte[]{}, 165) + e.toString());

        if (callback != null) {
            result.code = -1;
            result.message = e.getMessage();
            this.callback.onResponse(this.result);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        HttpClientManager manager = HttpClientManager.instance;
        Logger.logVerbose("HttpClientManager", StringDecoder.decode(new byte[]{}, 31) + response.toString());

        if (callback != null) {
            result.code = response.code();
            result.message = response.message();
            result.body = response.body().string();
            this.callback.onResponse(this.result);
        }
    }

}
