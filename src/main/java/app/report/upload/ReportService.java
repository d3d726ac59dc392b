/*
 * Keeps the shared queue of report strings waiting to be uploaded and the OkHttp client that sends
 * them, and resolves the upload URL for each request.
 */
package app.report.upload;

import android.text.TextUtils;

import com.owh.r.StringDecoder;

import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

import app.config.SdkCore;
import app.http.SimpleHttpClient;
import app.image.base.SingletonBase;
import com.owh.r.StringDecoder;

/**
 * 为SDK上报信息
 */
public class ReportService
        extends SingletonBase {
    public CopyOnWriteArrayList<String> pendingReports = new CopyOnWriteArrayList<String>();
    /**
     * Starts null and must be assigned before UploadThread sends; otherwise every attempt throws
     * and the report is lost.
     */
    public OkHttpClient httpClient = null;
    public boolean enabled = false;

    public String url = "";

    /**
     * Resolves the target in order: the cached url, then the XML config value, which is stored
     * into url once found, then a built-in default that is returned without being cached.
     */
    public final String getUrl() {
        //优先使用远端配置;若未配置,则使用默认值
        if (TextUtils.isEmpty(url) && SdkCore.getInstance().xmlConfig != null && !TextUtils.isEmpty(
                SdkCore.getInstance().xmlConfig.getValue(StringDecoder.decode(new byte[]{}, 50), ""))) {
            url = SdkCore.getInstance().xmlConfig.getValue(StringDecoder.decode(new byte[]{}, 124), "");
        }
        if (TextUtils.isEmpty(url)) {
            return StringDecoder.decode(new byte[]{}, 195);
        }
        return url;
    }

    {
        new SimpleHttpClient();
        this.url = "";
    }

}
