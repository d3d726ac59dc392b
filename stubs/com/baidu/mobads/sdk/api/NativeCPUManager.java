// Stand-in for the Baidu mobads SDK (content/CPU part): loads a page of a content channel and answers through
// the caller's CPUAdListener: a page with one news item and one ad item (the stand-in serves no content).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeCPUManager {

    private final Context context;
    private final String appSid;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.context = context;
        this.appSid = appSid;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void loadAd(int pageIndex, int channelId, boolean isRefresh) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appSid == null || appSid.isEmpty()) {
                listener.onAdError("appsid is empty", 1);
                return;
            }
            List<IBasicCPUData> page = new ArrayList<>();
            page.add(new IBasicCPUData.Item("news"));
            page.add(new IBasicCPUData.Item("ad"));
            listener.onAdLoaded(page);
        });
    }

    public interface CPUAdListener {

        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int errorCode);
    }
}
