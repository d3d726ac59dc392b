/*
 * Adapts OkHttp's callback to a future's completer: a transport failure fails the future with its
 * IOException, and any received response, whatever its status code, completes it with a success
 * result.
 */
package app.download;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseCompleter implements Callback {
    public final CallbackToFutureAdapter.Completer completer;

    public ResponseCompleter(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        completer.setException(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        completer.set(ListenableWorker.Result.success());
    }
}
