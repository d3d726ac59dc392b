/*
 * Logs download events for an app promoted by an ad. Pause and finish are logged at verbose level,
 * and failure at debug level with the app name and file path. The idle, progress and installed
 * events are ignored.
 */
package headline.ad.callback;

import com.adsdk.AdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import app.asset.config.Logger;

public class AppDownloadListener implements TTAppDownloadListener 
{
	@Override
	public void onIdle() {}

	@Override
	public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) { }

	@Override
	public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
		Logger.logVerbose(AdSdk.TAG,"HeadlineVideo      下载暂停");
	}

	@Override
	public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
		Logger.logDebug(AdSdk.TAG,"HeadlineVideo  "+appName+"下载失败,路径="+fileName);
	}

	@Override
	public void onDownloadFinished(long totalBytes, String fileName, String appName)
	{
		Logger.logVerbose(AdSdk.TAG,"HeadlineVideo    "+appName+"下载完成,路径="+fileName);
	}

	@Override
	public void onInstalled(String fileName, String appName) {}

	
}
