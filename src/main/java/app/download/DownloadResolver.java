/*
 * Starts one download for a DownloadWorker when its future is created: it reads the job's
 * parameters from the worker's input Data, checks for a partial file to resume from, and sends an
 * OkHttp request asynchronously. The client, call and open file are stored on the worker, and
 * DownloadCallback gets the response together with the ResponseCompleter that settles the worker's
 * future.
 */
package app.download;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;

import com.owh.r.StringDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.asset.config.Logger;
import com.owh.r.StringDecoder;
import app.util.text.StringAppender;

public final class DownloadResolver implements CallbackToFutureAdapter.Resolver {
    public final DownloadWorker worker;

    public DownloadResolver(DownloadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Runs once, when the adapter builds the worker's future; completion happens later through
        // responseCompleter.
        DownloadWorker w = worker;
        ResponseCompleter responseCompleter = new ResponseCompleter(completer);
        {
            Data data = w.getInputData();
            String url = data.getString(StringDecoder.decode(new byte[]{}, 228)),
                    subDir = data.getString(StringDecoder.decode(new byte[]{}, 42));
            boolean resumable = data.getBoolean(StringDecoder.decode(new byte[]{}, 116), false);
            // Missing keys fall back to resumable false, one thread, priority 1, task id -1 and
            // mobile data allowed.
            int threadCount = data.getInt(StringDecoder.decode(new byte[]{}, 88), 1), priority = data.getInt(StringDecoder.decode(new byte[]{}, 132), 1);
            long taskId = data.getLong(StringDecoder.decode(new byte[]{}, 213), -1L);
            boolean allowMobile = data.getBoolean(StringDecoder.decode(new byte[]{}, 59), true);
            String tag = data.getString(StringDecoder.decode(new byte[]{}, 151)),
                    notificationId = data.getString(StringDecoder.decode(new byte[]{}, 22));
            // Target path is the subDir value with a decoded suffix appended.
            File dir = new File(
                    StringAppender.appendDecoded(new byte[]{}, 188, StringAppender.builderOf(subDir)));
            Logger.logDebug(StringDecoder.decode(new byte[]{}, 214), StringDecoder.decode(new byte[]{}, 53) + dir.getPath());
            // continue from the length of an already existing file
            if (dir.exists() && !dir.isDirectory()) try {
                w.randomFile = new RandomAccessFile(dir, StringDecoder.decode(new byte[]{}, 77));
                w.downloadedBytes = w.randomFile.length();
            } catch (FileNotFoundException e) {
                // Either failure fails the worker's future, yet the request below is still built
                // and sent.
                responseCompleter.completer.setException(e);
            } catch (IOException e) {
                responseCompleter.completer.setException(e);
            }
            else w.downloadedBytes = 0;
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 142), StringDecoder.decode(new byte[]{}, 115) + w.downloadedBytes);
            w.httpClient = new OkHttpClient();
            // The one header's value places downloadedBytes between two decoded pieces of text, so
            // the server is told the offset reached so far.
            Request httpRequest = new Request.Builder()
                    .url(url)
                    .header(StringDecoder.decode(new byte[]{}, 91), StringAppender.appendDecodedSuffix(new byte[]{93}, 78, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 87))
                                    .append(w.downloadedBytes))
                    )
                    .build();
            w.httpCall = w.httpClient.newCall(httpRequest);
            // DownloadCallback gets the completer plus every job parameter, since the response is
            // handled there and not in this method.
            w.httpCall.enqueue(new DownloadCallback(w, taskId, responseCompleter, resumable, tag, notificationId, threadCount, priority, url, dir, allowMobile));
        }
        return responseCompleter;
    }
}
