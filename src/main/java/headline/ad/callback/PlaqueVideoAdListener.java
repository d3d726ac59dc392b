/*
 * Passes the events of one full-screen video ad to its controller. A show is reported as shown,
 * and a click on the video bar shows an empty short toast and reports a click. Completion and
 * skipping are only logged.
 */
package headline.ad.callback;

import android.widget.Toast;

import com.adsdk.AdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import app.asset.config.Logger;
import ad.sdk.mediation.controller.AdController2;
import ad.sdk.mediation.controller.AdManager;

public class PlaqueVideoAdListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
{

	public final PlaqueAdHost adHost;
	public final AdController2 adController;

	public PlaqueVideoAdListener(PlaqueAdHost adHost, AdController2 adController) {
		this.adHost = adHost;
		this.adController = adController;
	}

	@Override
	public void onAdShow()
	{
		adController.notifyShown();
	}

	@Override
	public void onAdVideoBarClick() {
		Toast.makeText(AdManager.getDefault().application, "", Toast.LENGTH_SHORT).show();
		adController.notifyClicked();
	}

	@Override
	public void onAdClose()
	{
		Logger.logDebug(AdSdk.TAG,"HeadlinePlaqueVideo  onAdClose");
		// Closing counts as success whether or not the video was watched to the end. The ad is
		// then dropped from the host's active map before the close is reported.
		adController.notifySuccess();
		adHost.activeAds.remove(adController.getAdKey());
		adController.notifyClosed();
	}

	@Override
	public void onVideoComplete() {
		Logger.logDebug(AdSdk.TAG,"HeadlinePlaqueVideo  onVideoComplete");
	}

	@Override
	public void onSkippedVideo()
	{
		Logger.logDebug(AdSdk.TAG,"HeadlinePlaqueVideo  onSkippedVideo");
	}


}
