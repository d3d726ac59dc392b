/*
 * Tracks one rewarded video ad and decides, when it closes, whether it ended in success or
 * failure. Completion or a verified reward sets the state's rewarded flag. A skip without that
 * flag reports a failure and tells the user there is no reward. Closing reports success if the
 * flag is set and failure otherwise, then removes the ad from the active map and reports the
 * close. On show, when the config loader is enabled, selected ad parameters and a formatted
 * timestamp are written to a file under the device storage directory.
 */
package headline.ad.callback;

import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.adsdk.AdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.grid.DeviceIdentity;
import com.owh.r.StringDecoder;
import app.asset.config.Logger;
import app.settings.ConfigLoader;
import app.settings.MapLookup;
import ad.sdk.mediation.controller.AdController2;
import ad.sdk.mediation.controller.AdManager;
import ad.util.strings.codec.impl.StringCipher;
import lib.common.text.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class RewardVideoAdListener implements TTRewardVideoAd.RewardAdInteractionListener
{
	/**
	 * Holds the rewarded flag that carries the outcome from the completion and verify callbacks
	 * through to skip and close.
	 */
	public final RewardVideoState adState;
	public final AdController2 adController;
	public final TTRewardVideoAd rewardVideoAd;

	@Override
	public void onAdShow()
	{
		adController.notifyShown();
		Logger.logVerbose(AdSdk.TAG,"HeadlineVideo      Video : onAdShow");

		final HashMap<String ,String> params = adController.params;
		if (ConfigLoader.getInstance().enabled)
		{
			// Write the ad parameters with a timestamp to a file on external storage
			StringBuilder debugInfo = new StringBuilder()
					.append(StringCipher.decode(new byte[]{},210))
					.append(MapLookup.getOrEmpty(params ,StringCipher.decode(new byte[]{},141))).append(StringDecoder.decode(new byte[]{},18))
					.append(MapLookup.getOrEmpty(params ,StringCipher.decode(new byte[]{},240))).append(StringCipher.decode(new byte[]{},126))
					.append(MapLookup.getOrEmpty(params ,StringCipher.decode(new byte[]{},183))).append(StringCipher.decode(new byte[]{},238))
					.append(MapLookup.getOrEmpty(params ,StringDecoder.decode(new byte[]{},233))).append(StringDecoder.decode(new byte[]{},115))
					.append(MapLookup.getOrEmpty(params ,StringCipher.decode(new byte[]{},234))).append(StringCipher.decode(new byte[]{},11))
					.append(new SimpleDateFormat(StringDecoder.decode(new byte[]{},5)).format(new Date(System.currentTimeMillis())));

			final String content = StringUtils.appendAndToString(new byte[]{},22, debugInfo);

			// The target path is the device storage directory joined with a value taken from the
			// ad parameters.
			final String videoFilePath = MapLookup.getOrEmpty(params , StringCipher.decode(new byte[]{},133));
			StringBuilder pathBuilder = new StringBuilder();
			pathBuilder.append(DeviceIdentity.getStorageDirectory());
			StringUtils.appendWith(new byte[]{},204, pathBuilder, videoFilePath);
			final String storageDir = StringUtils.appendAndToString(new byte[]{},139, pathBuilder);
			try
			{
				String sdStatus = Environment.getExternalStorageState();
				if (sdStatus.equals(StringCipher.decode(new byte[]{},159)))
				{
					// The file is opened with append set to false, so each show overwrites the
					// earlier contents. Any failure while writing is only printed and does not
					// affect the ad.
					FileOutputStream fo = new FileOutputStream(new File(storageDir), false);
					fo.write(content.getBytes(StringCipher.decode(new byte[]{},242)));
					fo.close();
				}
			} catch (Exception e) { e.printStackTrace(); }
		}

	}

	@Override
	public void onAdVideoBarClick()
	{
		Logger.logVerbose(AdSdk.TAG,StringUtils.newBuilder("HeadlineVideo      type=").append(rewardVideoAd.getInteractionType()).toString());
		// Interaction type 3 also shows an empty short toast before the click is reported.
		if(rewardVideoAd.getInteractionType() == 3)
		{
			Toast.makeText(AdManager.getDefault().application, "", Toast.LENGTH_SHORT).show();
		}
		adController.notifyClicked();
	}

	@Override
	public void onVideoError()
	{
		Logger.logDebug(AdSdk.TAG,"HeadlineVideo      onVideoError");
	}

	@Override
	public void onSkippedVideo()
	{
		Logger.logVerbose(AdSdk.TAG,"HeadlineVideo      Skip video");
		// A skip after completion or a verified reward gives neither a failure nor the toast.
		if(!adState.rewarded)
		{
			if (!adController.completed)
			{
				// Failure is reported only when the controller has neither completed nor already
				// failed, so an outcome that is already set is never overwritten.
				if (!adController.failed)
					adController.notifyFailure("", "", "", "Video skip");
			}

			Toast.makeText(AdManager.getDefault().application, "视频跳过没有奖励哦", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onVideoComplete()
	{
		adState.rewarded = true;
		Logger.logDebug(AdSdk.TAG,"HeadlineVideo      onVideoComplete");
	}

	@Override
	public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg)
	{
		Logger.logVerbose(AdSdk.TAG,"HeadlineVideo      rewardVerify="+rewardVerify+",rewardAmount="+rewardAmount+",rewardName="+rewardName);
		// A verify callback with false that comes after completion clears the flag again, and
		// close then reports failure.
		adState.rewarded = rewardVerify;
		if (rewardVerify)
			adController.notifyRewarded();
	}

	@Override
	public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle bundle)
	{
		Logger.logVerbose(AdSdk.TAG,"HeadlineVideo      onRewardArrived="+rewardVerify+",rewardAmount="+rewardType);
	}

	@Override
	public void onAdClose()
	{
		Logger.logDebug(AdSdk.TAG,"HeadlineVideo      onVideo close");
		if (adState.rewarded)
		{
			adController.notifySuccess();
			// Resetting the flag keeps this ad's outcome from carrying over into the next use of
			// the same state object.
			adState.rewarded = false;
		}
		else
		{
			if (!adController.completed)
			{
				if (!adController.failed)
					adController.notifyFailure("", "", "", "Video is not Reward");
			}

		}
		// 清除状态
		adState.activeAds.remove(adController.getAdKey());

		// The ad has already been removed from the active map when the close is reported.
		adController.notifyClosed();
	}

	public RewardVideoAdListener(RewardVideoState adState, AdController2 adController,  TTRewardVideoAd rewardVideoAd)
	{
		this.adState = adState;
		this.adController = adController;
		this.rewardVideoAd = rewardVideoAd;
	}

}
