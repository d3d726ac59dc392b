/*
 * Handles interaction and render events for one express ad, and places the rendered view on screen
 * once rendering succeeds. Clicks, shows and render failures are passed to the controller. After a
 * successful render, the view goes either to the view host callback or straight into the current
 * activity's content. The controller is then told of success, and the view is stored in the host's
 * map under the controller's ad key.
 */
package headline.ad.callback;

import android.app.Activity;
import android.host.app.R;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adsdk.AdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import app.asset.config.Logger;
import app.splash.view.AdConfig;
import ad.sdk.mediation.controller.AdController2;
import ad.sdk.mediation.controller.AdManager;
import ad.sdk.mediation.controller.AdViewHost;
import lib.common.text.util.StringUtils;

public class ExpressAdListener implements TTNativeExpressAd.ExpressAdInteractionListener
{
	public final ExpressAdHost viewHost;
	public final AdController2 adController;
	public final AdViewHost adListener;

	public ExpressAdListener(ExpressAdHost viewHost, AdController2 adController, AdViewHost adListener)
	{
		this.viewHost = viewHost;
		this.adController = adController;
		this.adListener = adListener;
	}

	@Override
	public void onAdClicked(View view, int type)
	{
		Logger.logVerbose(AdSdk.TAG,"HeadlineExpress      bindAdListener   onAdClicked --- " + " type = " + type);
		adController.notifyClicked();
	}

	@Override
	public void onAdShow(View view, int type)
	{
		Logger.logVerbose(AdSdk.TAG,"HeadlineExpress      bindAdListener   onAdShow --- " + " type = " + type);
		adController.notifyShown();
	}

	@Override
	public void onRenderFail(View view, String msg, int code)
	{
		Logger.logVerbose(AdSdk.TAG,"HeadlineExpress      bindAdListener   onRenderFail --- " + " code = " + code +"  msg = "+msg);
		adController.notifyError(String.valueOf(code),msg);
	}

	@Override
	public void onRenderSuccess(View view, float width, float height)
	{
		
		Logger.logVerbose(AdSdk.TAG,"HeadlineExpress      bindAdListener   onRenderSuccess --- " + " v = " + width + height );

		// With a controller status of 8, the render result is dropped: the view is not shown,
		// success is not reported, and nothing is stored.
		if(adController.status == 8) return;
		Activity activity = AdManager.getDefault().getCurrentActivity();
		Logger.logVerbose(AdSdk.TAG,StringUtils.newBuilder("HeadlineExpress      getCurrentActivity = ").append(activity.toString()).append(" -- name:").append(activity.getClass().getName()).toString());
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM|Gravity.CENTER;

		view.setId(R.id.efx);
		FrameLayout contentView = new FrameLayout(AdManager.getDefault().getCurrentActivity());
		ViewGroup mViewGroup = contentView;
		
		// When no view host is given, the view is added over the current activity's own content,
		// anchored at the bottom centre by the params above.
		if(adListener!=null)
		{
			// In scale mode 0, the ad view is wrapped in a new FrameLayout with bottom-centre,
			// wrap-content layout before it is handed over. Any other mode hands over the bare
			// view, so those params are not applied.
			int eMode = AdConfig.getInstance().scaleMode;

			if (eMode == 0) {
				mViewGroup.addView(view, params);
				adListener.handleViewEvent(mViewGroup, "banner");
				}
			else {
				adListener.handleViewEvent(view, "banner");
			}

		}
		else AdManager.getDefault().getCurrentActivity().addContentView(view, params);

		adController.notifySuccess();
		// The view is stored only after success is reported, and only when the status check above
		// did not return early.
		viewHost.adViews.put(adController.getAdKey(), view);
		
		
	}

}
