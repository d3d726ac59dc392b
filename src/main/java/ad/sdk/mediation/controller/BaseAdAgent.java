/*
 * Base for ad-network agents plugged in through AdPlugin, holding one optional agent per ad
 * format. loadAD, openAD, closeAD and clearTimeOutAd each read the holder's type string, compare
 * it in order against fixed decoded keys, and branch on whether the agent field for that format is
 * set. A type matching no key is passed to the holder's onAdError. Subclasses supply getName and
 * checkAD, and the lifecycle and application hooks do nothing unless overridden.
 */
package ad.sdk.mediation.controller;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.asset.config.Logger;
import ad.sdk.mediation.agent.BaseBannerAgent;
import ad.sdk.mediation.agent.BaseInitAgent;
import ad.sdk.mediation.agent.BaseIntersitialAgent;
import ad.sdk.mediation.agent.BaseMsgAgent;
import ad.sdk.mediation.agent.BaseRewardVideoAgent;
import ad.sdk.mediation.agent.BaseSplashAgent;
import app.ad.view.NativeAdWrapper;
import ad.util.strings.codec.impl.StringCipher;
import com.owh.r.StringDecoder;

public abstract class BaseAdAgent implements AdPlugin {
	/**
	 * Set during field initialization by calling the overridable getLogTag, so a subclass override
	 * runs before that subclass's own fields are assigned and must not read them.
	 */
	public String TAG = getLogTag();
	/**
	 * Each agent field is null when that format has no agent; the dispatch methods below branch
	 * only on these null checks.
	 */
	public BaseMsgAgent baseMsgAgent;
	public BaseInitAgent baseInitAgent;
	public BaseBannerAgent baseBannerAgent;
	public BaseSplashAgent baseSplashAgent;
	public BaseIntersitialAgent baseIntersitialAgent;
	public BaseRewardVideoAgent baseRewardVideoAgent;

	public abstract String getName();

	public abstract void checkAD(AdController2 adHolder);

	/**
	 * Starts at zero; loadAD reaches the per-type check only while this is zero and baseInitAgent
	 * is null.
	 */
	private int delayLoadAdTime = 0;
	
	public int getDelayLoadAdTime() {
		return delayLoadAdTime;
	}

	public void setDelayLoadAdTime(int delayLoadAdTime) {
		this.delayLoadAdTime = delayLoadAdTime;
	}

	public void loadAD(AdController2 adHolder) {
		Logger.logVerbose(TAG,
				StringDecoder.decode(new byte[] {}, 252) + adHolder.getType());
		String stAD_TYPE_OR_REQUEST_ID = adHolder.getType();
		// Either condition ends the call with a NullPointerException before any per-type check;
		// for example, a delay of 500 skips validateAgentSlot even when there is no init agent.
		if (baseInitAgent != null || delayLoadAdTime != 0) {
			Logger.logVerbose(TAG, adHolder.getName() + StringDecoder.decode(new byte[] {}, 80) + adHolder.getType());
			throw null;
		}
		validateAgentSlot(stAD_TYPE_OR_REQUEST_ID, adHolder);
	}

	// Fails when the agent for the given ad type is already set; unknown types are reported to the holder.
	private void validateAgentSlot(String stAD_TYPE_OR_REQUEST_ID, AdController2 adHolder) {
		// Keys are compared top to bottom and the first equal one decides; six keys lead to the
		// baseMsgAgent check, two to baseIntersitialAgent, and one each to the banner, splash and
		// reward video agents. A null type throws a NullPointerException at this first equals
		// call.
		if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 198))) {
			if (baseMsgAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 216))) {
			if (baseBannerAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 236))) {
			if (baseIntersitialAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 86))) {
			if (baseSplashAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 190))) {
			if (baseMsgAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 41))) {
			if (baseMsgAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 80))) {
			if (baseMsgAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 133))) {
			if (baseRewardVideoAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 180))) {
			if (baseMsgAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 191))) {
			if (baseIntersitialAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 117))) {
			if (baseMsgAgent != null) {
				throw null;
			}
		} else {
			// The holder gets three empty strings and a decoded message, and no exception is
			// thrown.
			adHolder.onAdError("", "", "",
					StringDecoder.decode(new byte[] {}, 244));
		}
	}

	/**
	 * Returns true without touching the activity unless overridden.
	 */
	public boolean init(Activity activity) {
		return true;
	}

	public void loadAndShowAD(AdController2 adHolder) {
	}

	public void loadAdSource(AdExtras ace) {
		// Does nothing when baseInitAgent is null.
		if (baseInitAgent != null) {
			throw null;
		}
	}

	public void openAD(AdController2 adHolder, AdViewHost adHost){
		Logger.logVerbose(TAG, StringCipher.decode(new byte[] {}, 76) + adHolder.getType());
		String stAD_TYPE_OR_REQUEST_ID = adHolder.getType();
		// Of the six keys, five lead to an agent null check, with the interstitial agent checked
		// twice; an unmatched type goes to onAdError instead.
		if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 44))) {
			// this type is accepted without an agent check
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 39))) {
			if (baseBannerAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 63))) {
			if (baseIntersitialAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 91))) {
			if (baseSplashAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 217))) {
			if (baseRewardVideoAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 189))) {
			if (baseIntersitialAgent != null) {
				throw null;
			}
		} else {
			adHolder.onAdError("", "", "",
					StringCipher.decode(new byte[] {}, 244));
		}
	}

	/**
	 * Returns null in the base, so callers must handle a missing native ad unless a subclass
	 * overrides this.
	 */
	public NativeAdWrapper getNativeAd(AdController2 adHolder) {
		return null;
	}

	public boolean onBackPressed() {
		return false;
	};

	public void onResume() {
	};

	public void onPause() {
	};

	public void onDestroy() {
	}

	public String getLogTag() {
		// Uses the literal BaseAdAgent class rather than getClass, so every subclass logs under
		// this same tag unless it overrides the method.
		return BaseAdAgent.class.getSimpleName();
	}

	public void applicationAttachBaseContext(Application app, Context base) {
	}

	public void applicationOnCreate(Application app) {
	}
	
	public void closeAD(AdController2 adHolder){
		Logger.logVerbose(TAG, StringCipher.decode(new byte[] {}, 163) + adHolder.getType());
		String stAD_TYPE_OR_REQUEST_ID = adHolder.getType();
		// Five keys map to the banner, interstitial, splash, reward video and again the
		// interstitial agent; any other type is reported through onAdError with a decoded message.
		if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 33))) {
			if (baseBannerAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 219))) {
			if (baseIntersitialAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 157))) {
			if (baseSplashAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 94))) {
			if (baseRewardVideoAgent != null) {
				throw null;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 76))) {
			if (baseIntersitialAgent != null) {
				throw null;
			}
		} else {
			adHolder.onAdError("","","",
					StringCipher.decode(new byte[] {}, 74));
		}
	}
	
	public void clearTimeOutAd(AdController2 adHolder) {
		Logger.logVerbose(TAG,
				StringCipher.decode(new byte[] {}, 151) + adHolder.getType());
		String stAD_TYPE_OR_REQUEST_ID = adHolder.getType();
		// The null checks here run the other way from the other dispatchers: a matched key whose
		// agent is null returns quietly and leaves the holder's timeout in place. For example, the
		// banner key with no banner agent returns before clearTimeOut is reached.
		if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 178))) {
			if (baseMsgAgent == null) {
				return;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 58))) {
			if (baseMsgAgent == null) {
				return;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 208))) {
			if (baseBannerAgent == null) {
				return;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 20))) {
			if (baseIntersitialAgent == null) {
				return;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 114))) {
			if (baseSplashAgent == null) {
				return;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 76))) {
			if (baseMsgAgent == null) {
				return;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 207))) {
			if (baseMsgAgent == null) {
				return;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 229))) {
			if (baseMsgAgent == null) {
				return;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 174))) {
			if (baseRewardVideoAgent == null) {
				return;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 175))) {
			if (baseMsgAgent == null) {
				return;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 198))) {
			if (baseIntersitialAgent == null) {
				return;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringDecoder.decode(new byte[] {}, 18))) {
			if (baseMsgAgent == null) {
				return;
			}
		} else if (stAD_TYPE_OR_REQUEST_ID.equals(StringCipher.decode(new byte[] {}, 18))) {
			if (baseMsgAgent == null) {
				return;
			}
		} else {
			// Unknown types are reported and return early, so their timeout is not cleared either.
			adHolder.onAdError("","","",
					StringCipher.decode(new byte[] {}, 73));
			return;
		}
		// Reached only when the type matched a key and that key's agent is set; the timeout is
		// cleared before the call ends with a NullPointerException.
		adHolder.clearTimeOut();
		throw null;
	}
	
	public void openSplash(String stPlatformId ,String stKey,String stBannerId,String stIntersitialYID){
		// Only the splash agent decides the outcome; when it is null, the call logs at info level
		// and returns.
		if (baseSplashAgent != null) {
			throw null;
		}
		Logger.logInfo(TAG, StringDecoder.decode(new byte[] {}, 133));
	}
	
}
