/*
 * Handles the user's answer in the dislike dialog for the ad held by the given controller.
 * Choosing an option removes that ad through the host. Showing the dialog is reported to the
 * controller as a show, and cancelling only logs.
 */
package headline.ad.callback;

import com.adsdk.AdSdk;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import app.asset.config.Logger;
import ad.sdk.mediation.controller.AdController2;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {


	public final ExpressAdHost host;
	public final AdController2 adController;

	public DislikeCallback(ExpressAdHost host, AdController2 adController)
	{
		this.host = host;
		this.adController = adController;
	}

	@Override 
	public void onSelected(int position, String value, boolean enforce) {
		host.removeAd(adController);
		Logger.logVerbose(AdSdk.TAG,"HeadlineExpress      setDislikeCallback   onSelected --- " + " value = " + value);
	}

	@Override 
	public void onShow() {
		adController.notifyShown();
	}

	@Override
	public void onCancel() {
		Logger.logVerbose(AdSdk.TAG,"HeadlineExpress      setDislikeCallback   onCancel --- ");
	}

}
