/*
 * Runs a background consumer that drains ReportService.pendingReports oldest first, posting each
 * report to the URL from getUrl with the service's OkHttp client. Each report gets up to three
 * attempts. It is removed from the queue before sending, so a report whose attempts all fail or
 * throw is not put back.
 */
package app.report.upload;

import com.owh.r.StringDecoder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.asset.config.Logger;

public class UploadThread
        extends Thread {

    public final ReportService service;

    @Override
    public void run() {
        super.run();
        while (true) {
            try {
                // Polls every 10 ms; an interrupt is only printed, so it does not end the loop.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (service.pendingReports.size() > 0) {
                String report = service.pendingReports.remove(0);
                try {
                    ReportService service = this.service;
                    int retryCount = 3;
                    // The body is built once and reused for every attempt at the same report.
                    RequestBody requestBody = RequestBody
                            .create(MediaType.parse(StringDecoder.decode(new byte[]{}, 26)), report.getBytes());
                    // Retry until the server answers with HTTP 200 or the attempts run out
                    while (retryCount > 0) {
                        Request req = new Request.Builder()
                                .url(service.getUrl())
                                .post(requestBody)
                                .build();
                        Response response = service.httpClient.newCall(req).execute();
                        int code = response.code();
                        response.message();
                        String body = response.body().string();
                        Logger.logInfo(StringDecoder.decode(new byte[]{}, 225), StringDecoder.decode(new byte[]{}, 134) + body);
                        // Only status 200 counts as delivered; any other code uses up one attempt,
                        // so three non-200 answers drop the report.
                        if (code == 200) {
                            break;
                        }
                        retryCount--;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public UploadThread(ReportService service) {
        this.service = service;
    }
}
