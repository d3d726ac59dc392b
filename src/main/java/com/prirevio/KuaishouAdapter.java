/*
 * Connects a mediation layer's controller calls to the Kuaishou ad SDK. init creates one holder
 * object per ad format. loadAD turns the controller's type string into a format and asks KsAdSDK's
 * load manager for an ad, passing a listener that carries the matching holder and the controller.
 * openAD later takes the loaded ad out of that holder's adMap by the controller's cache key and
 * shows it in the host activity, and clearTimeOutAd drops it for the same key. Most branches
 * dereference a holder field that init assigns, so init must run first; openSplash is a separate
 * splash path through the shared ProgressListener instance.
 */
package com.prirevio;

import android.app.Activity;
import android.content.res.Configuration;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.grid.DeviceIdentity;
import ad.util.strings.codec.impl.StringCipher;

import java.util.HashMap;
import java.util.Objects;

import ads.kuaishou.agent.impl.AdInitListener;
import ads.kuaishou.agent.impl.ActionDialog;
import ads.kuaishou.agent.impl.ConfigHolder;
import ads.kuaishou.agent.impl.AdManagerHub;
import ads.kuaishou.agent.impl.AMapLocationSubscriber;
import ads.kuaishou.agent.impl.AdSdkHolder;
import ads.kuaishou.agent.impl.Resource;
import ads.kuaishou.agent.impl.ProgressListener;
import ads.kuaishou.agent.impl.AdController;
import ads.kuaishou.agent.impl.ColorLoadLambda;
import ads.kuaishou.agent.impl.ListViewModel2;
import ads.kuaishou.agent.impl.AlertSheet;
import ads.kuaishou.agent.impl.ActionSwitchMap;
import ads.kuaishou.agent.impl.CpuAdProvider;
import ads.kuaishou.agent.impl.ConditionCheck;
import ads.kuaishou.agent.impl.FeedAdLoadListener;
import ads.kuaishou.agent.impl.NativeAdLoadListener;
import ads.kuaishou.agent.impl.SplashPreloadListener;

import ad.sdk.mediation.controller.AdController2;
import ad.sdk.mediation.controller.AdExtras;
import ad.sdk.mediation.controller.AdManager;
import ad.sdk.mediation.controller.AdViewHost;
import ad.sdk.mediation.controller.BaseAdAgent;
import com.owh.r.StringDecoder;
import app.common.text.strings.building.StringBuilders;
import app.core.util.log.output.debug.DebugLog;
import app.asset.config.Logger;
import app.banner.AdUtils;
import app.banner.BannerWidthConfig;
import app.ad.view.NativeAdWrapper;
import app.sdk.video.core.base.api.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

public class KuaishouAdapter extends BaseAdAgent {
    /**
     * Tag for the Logger and DebugLog calls in this class, except the reward-load trace in loadAD,
     * which logs under its own tag.
     */
    public static String TAG = "ad-kuaishou";

    /**
     * Per-format holders, created afresh in init; the load listeners are given them, and openAD
     * and clearTimeOutAd read their adMap by cache key, so a load and its later show or clear must
     * go through the same holder instance.
     */
    private AdSdkHolder ksMsgModelAgent;
    private AdInitListener ksDrawAgent;
    private ActionSwitchMap ksPlaqueAgent;
    private AdManagerHub ksVideoAgent;
    private CpuAdProvider ksPlaqueVideoAgent;
    private ConfigHolder ksMsgNativeAgent;
    private ProgressListener ksSpalshAgent;
    private static final String adapterName = StringCipher.decode(new byte[]{}, 100);

    /**
     * Builds all seven holders before calling the base init and reports success unconditionally;
     * calling it again replaces every holder, so ads cached in the earlier holders' maps are no
     * longer reachable from this adapter.
     */
    @Override
    public boolean init(Activity activity) {
        ksVideoAgent = new AdManagerHub();
        ksPlaqueAgent = new ActionSwitchMap();
        ksMsgModelAgent = new AdSdkHolder();
        ksDrawAgent = new AdInitListener();
        ksSpalshAgent = new ProgressListener();
        ksMsgNativeAgent = new ConfigHolder();
        ksPlaqueVideoAgent = new CpuAdProvider();
        super.init(activity);
        return true;
    }

    /**
     * Defers entirely to the base agent.
     */
    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * Leaves the controller untouched; no cached ad is inspected here.
     */
    @Override
    public void checkAD(AdController2 adController) {
    }

    /**
     * Removes the cached ad for the controller's cache key from the holder chosen by its type.
     * When the controller is bidding, it first calls reportAdExposureFailed with code 2 and a
     * winning eCPM drawn above the ad's own through AdUtils.randomAbove. A type that matches no
     * case gives -1, and nothing is reported or removed.
     */
    @Override
    public void clearTimeOutAd(AdController2 adController) {
        String type = adController.getType();
        // Ad types are compared by their decoded names
        int i;
        // hashCode picks a candidate case and equals confirms it, so another string whose hash
        // happens to collide falls to -1 instead of reaching a wrong branch.
        switch (type.hashCode()) {
            case -985760068:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 112))) {
                    i = -1;
                    break;
                }
                i = 0;
                break;
            case -895866265:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 146))) {
                    i = -1;
                    break;
                }
                i = 1;
                break;
            case 108417:
                if (!type.equals(StringCipher.decode(new byte[]{}, 143))) {
                    i = -1;
                    break;
                }
                i = 2;
                break;
            case 112202875:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 127))) {
                    i = -1;
                    break;
                }
                i = 3;
                break;
            case 433879839:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 247))) {
                    i = -1;
                    break;
                }
                i = 4;
                break;
            default:
                i = -1;
                break;
        }
        // Nested dispatch on i: 0 reads KsInterstitialAd from ksPlaqueAgent, 1 KsSplashScreenAd
        // from ksSpalshAgent, 2 the ConfigHolder map, 3 KsRewardVideoAd from ksVideoAgent, 4
        // KsFullScreenVideoAd from ksPlaqueVideoAgent; these indexes are local to this method.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            CpuAdProvider ksPlaqueVideoAgent = this.ksPlaqueVideoAgent;
                            KsFullScreenVideoAd ad = ksPlaqueVideoAgent.adMap.get(adController.getCacheKey());
                            // When bidding, an ad must be cached under the key, because its eCPM
                            // is read before the entry is removed.
                            if (adController.isBidding()) {
                                ksPlaqueVideoAgent.failedReason.winEcpm = AdUtils.randomAbove(ad.getECPM());
                                ad.reportAdExposureFailed(2, ksPlaqueVideoAgent.failedReason);
                            }
                            ksPlaqueVideoAgent.adMap.remove(adController.getCacheKey());
                        }
                    } else {
                        AdManagerHub ksVideoAgent = this.ksVideoAgent;
                        KsRewardVideoAd ad = ksVideoAgent.adMap.get(adController.getCacheKey());
                        if (adController.isBidding()) {
                            ksVideoAgent.failedReason.winEcpm = AdUtils.randomAbove(ad.getECPM());
                            ad.reportAdExposureFailed(2, ksVideoAgent.failedReason);
                        }
                        ksVideoAgent.adMap.remove(adController.getCacheKey());
                    }
                } else {
                    ConfigHolder ksMsgNativeAgent = this.ksMsgNativeAgent;
                    // Throws NullPointerException straight away if init has not created the
                    // holder.
                    Objects.requireNonNull(ksMsgNativeAgent);
                    if (adController.isBidding()) {
                        // The ad is fetched from adMap once for the eCPM and again for the report;
                        // both reads come before the remove below, so they see the same entry.
                        ksMsgNativeAgent.failedReason.winEcpm = AdUtils.randomAbove(ksMsgNativeAgent.adMap.get(adController.getCacheKey())
                                .getECPM());
                        ksMsgNativeAgent.adMap.get(adController.getCacheKey())
                                .reportAdExposureFailed(2, ksMsgNativeAgent.failedReason);
                    }
                    ksMsgNativeAgent.adMap.remove(adController.getCacheKey());
                }
            } else {
                ProgressListener ksSpalshAgent = this.ksSpalshAgent;
                KsSplashScreenAd ad = ksSpalshAgent.adMap.get(adController.getCacheKey());
                if (adController.isBidding()) {
                    // Unlike the other holders, the splash branch writes to a failedReason reached
                    // through the ProgressListener class, so the value is shared by every
                    // ProgressListener rather than held per instance.
                    ProgressListener.failedReason.winEcpm = AdUtils.randomAbove(ad.getECPM());
                    ad.reportAdExposureFailed(2, ProgressListener.failedReason);
                }
                ksSpalshAgent.adMap.remove(adController.getCacheKey());
            }
        } else {
            ActionSwitchMap ksPlaqueAgent = this.ksPlaqueAgent;
            KsInterstitialAd ad = ksPlaqueAgent.adMap.get(adController.getCacheKey());
            if (adController.isBidding()) {
                ksPlaqueAgent.failedReason.winEcpm = AdUtils.randomAbove(ad.getECPM());
                ad.reportAdExposureFailed(2, ksPlaqueAgent.failedReason);
            }
            ksPlaqueAgent.adMap.remove(adController.getCacheKey());
        }
    }

    /**
     * Logs the close, then turns the type into an index with its own numbering: 0, 1 and 2 do
     * nothing, 3 null-checks the full-screen holder, 4 null-checks the reward holder, and the
     * default index 5 does nothing. No ad is removed from any map and no controller state changes
     * here.
     */
    @Override
    public void closeAD(AdController2 adController) {
        String type = adController.getType();
        Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, 26) + adController.getType());
        // Starts at 5 so the one case that matches by breaking without assigning keeps it; every
        // failed equals sets -1.
        int i = 5;
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(StringDecoder.decode(new byte[]{}, 229))) {
                    i = 2;
                    break;
                }
                i = -1;
                break;
            case -895866265:
                if (type.equals(StringCipher.decode(new byte[]{}, 11))) {
                    i = 0;
                    break;
                }
                i = -1;
                break;
            case 108417:
                if (type.equals(StringCipher.decode(new byte[]{}, 251))) {
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case 112202875:
                if (type.equals(StringCipher.decode(new byte[]{}, 22))) {
                    i = 4;
                    break;
                }
                i = -1;
                break;
            case 433879839:
                if (type.equals(StringDecoder.decode(new byte[]{}, 253))) {
                    i = 3;
                    break;
                }
                i = -1;
                break;
            case 2027751386:
                if (type.equals(StringDecoder.decode(new byte[]{}, 4))) {
                    break;
                }
                i = -1;
                break;
            default:
                i = -1;
                break;
        }
        if (i != 3) {
            if (i == 4) {
                Objects.requireNonNull(ksVideoAgent);
            }
        } else {
            Objects.requireNonNull(ksPlaqueVideoAgent);
        }
    }

    /**
     * Starts an asynchronous SDK load for the controller's placement. The type is turned into an
     * index from 0 to 7, numbered differently from the other methods. Each loading branch builds a
     * KsScene from the placement id parsed as a long and passes the scene and a listener to
     * KsAdSDK's load manager. An unmatched type reports a load error on the controller.
     */
    @Override
    public void loadAD(AdController2 adController) {
        Logger.logVerbose(TAG, StringCipher.decode(new byte[]{}, 156) + adController.getType());
        // If ImageLoader.ready is false the method returns silently, so the controller gets
        // neither a loaded ad nor a load error from this call.
        if (!ImageLoader.ready) {
            return;
        }
        String type = adController.getType();
        // Stays -1 unless a hash case also passes equals, and -1 reaches the default branch that
        // reports the error.
        int i = -1;
        switch (type.hashCode()) {
            case -985760068:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 186))) {
                    break;
                }
                i = 0;
                break;
            case -895866265:
                if (!type.equals(StringCipher.decode(new byte[]{}, 202))) {
                    break;
                }
                i = 1;
                break;
            case 108417:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 76))) {
                    break;
                }
                i = 2;
                break;
            case 3091780:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 115))) {
                    break;
                }
                i = 3;
                break;
            case 112202875:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 242))) {
                    break;
                }
                i = 4;
                break;
            case 115328330:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 196))) {
                    break;
                }
                i = 5;
                break;
            case 433879839:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 152))) {
                    break;
                }
                i = 6;
                break;
            case 2027751386:
                if (!type.equals(StringCipher.decode(new byte[]{}, 205))) {
                    break;
                }
                i = 7;
                break;
            default:
                break;
        }
        switch (i) {
            case 0:
                {
                    ActionSwitchMap ksPlaqueAgent = this.ksPlaqueAgent;
                    Objects.requireNonNull(ksPlaqueAgent);
                    // The placement id must be a decimal long; a blank or non-numeric id throws
                    // NumberFormatException out of loadAD. Only the splash and full-screen
                    // branches trim it first, so " 123" loads there but throws here.
                    long parseLong = Long.parseLong(adController.getPlacementId());
                    KsScene scene = new KsScene.Builder(parseLong).build();
                    KsAdSDK.getLoadManager().loadInterstitialAd(scene, new ColorLoadLambda(ksPlaqueAgent, adController));
                    break;
                }
            case 1:
                {
                    ProgressListener ksSpalshAgent = this.ksSpalshAgent;
                    Objects.requireNonNull(ksSpalshAgent);
                    KsScene scene = new KsScene.Builder(Long.parseLong(adController.getPlacementId().trim())).build();
                    KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new Resource(ksSpalshAgent, adController));
                    break;
                }
            case 2:
                {
                    ConfigHolder ksMsgNativeAgent = this.ksMsgNativeAgent;
                    Objects.requireNonNull(ksMsgNativeAgent);
                    // adNum(1) asks the SDK for a single native ad on each load.
                    KsScene scene = new KsScene.Builder(Long.parseLong(adController.getPlacementId())).adNum(1).build();
                    KsAdSDK.getLoadManager()
                            .loadNativeAd(scene, new NativeAdLoadListener(ksMsgNativeAgent, adController));
                    break;
                }
            case 3:
                {
                    // Checks that ksDrawAgent exists, although the ConditionCheck listener is
                    // given only the controller.
                    Objects.requireNonNull(ksDrawAgent);
                    KsScene scene = new KsScene.Builder(Long.parseLong(adController.getPlacementId())).adNum(1).build();
                    KsAdSDK.getLoadManager().loadDrawAd(scene, new ConditionCheck(adController));
                    break;
                }
            case 4:
                {
                    AdManagerHub ksVideoAgent = this.ksVideoAgent;
                    Objects.requireNonNull(ksVideoAgent);
                    long parseLong = Long.parseLong(adController.getPlacementId());
                    // Builds the extraData JSON from the controller's trade id and extra info; a
                    // JSONException is printed and the load continues with whatever keys were
                    // already put.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("tradeId", adController.getTradeId());
                        object.put("", adController.getExtraInfo());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The user id and the JSON text reach the SDK through rewardCallbackExtraData
                    // on the scene built below.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("thirdUserId", DeviceIdentity.getUserId());
                    map.put("extraData", object.toString());
                    Logger.logVerbose("SHLogUtil", DeviceIdentity.getUserId() + "+++" + object.toString());
                    KsScene scene = new KsScene.Builder(parseLong).rewardCallbackExtraData(map).build();
                    KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new ListViewModel2(ksVideoAgent, adController));
                    break;
                }
            case 5:
                {
                    Objects.requireNonNull(ksMsgModelAgent);
                    // The width is read from the controller's params as a decimal string; a value
                    // of 0 falls back to BannerWidthConfig.loadBannerWidth(). For example, "0"
                    // loads at the configured banner width and "360" loads at 360.
                    int width = Integer.valueOf(adController.params.get("width"));
                    if (width == 0) {
                        width = BannerWidthConfig.loadBannerWidth();
                    }
                    Logger.logVerbose(TAG, "trueWidth = " + width);
                    KsScene scene = new KsScene.Builder(Long.parseLong(adController.getPlacementId())).width(width).adNum(1).build();
                    // The wrapper is created with the application from the default AdManager and
                    // tagged with renderType "model" before FeedAdLoadListener receives it
                    // together with the controller.
                    NativeAdWrapper feedAd = new NativeAdWrapper(AdManager.getDefault().application, adController);
                    feedAd.renderType = "model";
                    KsAdSDK.getLoadManager()
                            .loadConfigFeedAd(scene, new FeedAdLoadListener(adController, feedAd));
                    break;
                }
            case 6:
                {
                    CpuAdProvider ksPlaqueVideoAgent = this.ksPlaqueVideoAgent;
                    Objects.requireNonNull(ksPlaqueVideoAgent);
                    long parseLong = Long.parseLong(adController.getPlacementId().trim());
                    // Orientation is resolved with a null activity for the load; openAD resolves
                    // it again with the host's activity at show time.
                    KsScene scene = new KsScene.Builder(parseLong).screenOrientation(ksPlaqueVideoAgent.getOrientation(null))
                            .build();
                    KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new AMapLocationSubscriber(ksPlaqueVideoAgent, adController));
                    break;
                }
            // A recognised type for which no load starts and no error is reported.
            case 7:
                break;
            default:
                // Any type not matched above ends here, so the controller is told the load failed
                // instead of waiting for a callback.
                adController.reportLoadError("", "", "", StringCipher.decode(new byte[]{}, 167));
                break;
        }
    }

    /**
     * Passes the extra value from adExtras to ImageLoader.setAppId with the application from the
     * default AdManager; openSplash sets the app id the same way.
     */
    @Override
    public void loadAdSource(AdExtras adExtras) {
        ImageLoader.setAppId(AdManager.getDefault().application,
                adExtras.getExtraValue());
    }

    /**
     * Takes the cached ad for the controller's cache key out of the holder for its type and shows
     * it in adViewHost's activity. The indexes here are 0 splash, 2 interstitial, 3 full-screen
     * and 4 reward, while 1 and 5 do nothing. Each branch removes the ad from the map before
     * showing it, so a second openAD for the same key finds nothing and reports a show error
     * unless the controller has already failed or finished. If the host or its activity is null,
     * the ad is already removed, so it is only logged and dropped, with no show error.
     */
    @Override
    public void openAD(AdController2 adController, AdViewHost adViewHost) {
        Logger.logVerbose(TAG, StringDecoder.decode(new byte[]{}, 202) + adController.getType());
        String type = adController.getType();
        int i = 5;
        // Default for the full-screen branch; it applies whenever the holder's orientation is not
        // landscape.
        boolean landscape = false;
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(StringDecoder.decode(new byte[]{}, 41))) {
                    i = 2;
                    break;
                }
                i = -1;
                break;
            case -895866265:
                if (type.equals(StringDecoder.decode(new byte[]{}, 49))) {
                    i = 0;
                    break;
                }
                i = -1;
                break;
            case 108417:
                if (type.equals(StringDecoder.decode(new byte[]{}, 20))) {
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case 112202875:
                if (type.equals(StringCipher.decode(new byte[]{}, 243))) {
                    i = 4;
                    break;
                }
                i = -1;
                break;
            case 433879839:
                if (type.equals(StringDecoder.decode(new byte[]{}, 4))) {
                    i = 3;
                    break;
                }
                i = -1;
                break;
            case 2027751386:
                if (type.equals(StringCipher.decode(new byte[]{}, 143))) {
                    break;
                }
                i = -1;
                break;
            default:
                i = -1;
                break;
        }
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        AdManagerHub ksVideoAgent = this.ksVideoAgent;
                        KsRewardVideoAd ad = ksVideoAgent.adMap.get(adController.getCacheKey());
                        ksVideoAgent.adMap.remove(adController.getCacheKey());
                        Logger.logVerbose(TAG,
                                StringBuilders.builderOf("KSAgent  ").append(ad != null)
                                .append("---").append(ad != null && ad.isAdEnable()).append("--").append(adController.getCacheKey()).toString());
                        // rewardGranted is cleared on the holder before the AlertSheet listener is
                        // attached and the video shown.
                        if (ad != null && ad.isAdEnable()) {
                            ksVideoAgent.rewardGranted = false;
                            Configuration configuration = AdManager.getDefault().application
                                    .getResources().getConfiguration();
                            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. The host
                            // activity's configuration is preferred, and the application's is used
                            // when there is no activity. For example, a landscape host gives
                            // showLandscape(true) and a portrait host gives false; sound is
                            // enabled either way.
                            KsVideoPlayConfig config = ((adViewHost != null && adViewHost.getActivity() != null
                                    ? adViewHost.getActivity().getResources().getConfiguration() : configuration).orientation
                                    == 2 ? new KsVideoPlayConfig.Builder().showLandscape(true)
                                    : new KsVideoPlayConfig.Builder().showLandscape(false)).videoSoundEnable(true)
                                    .build();
                            ad.setRewardAdInteractionListener(new AlertSheet(ksVideoAgent, adController));
                            if (adViewHost != null && adViewHost.getActivity() != null) {
                                if (adController.isBidding()) {
                                    // For bidding, the bid eCPM set on the ad is drawn below its
                                    // own eCPM through AdUtils.randomBelow, whereas clearTimeOutAd
                                    // reports a winner above it.
                                    ad.setBidEcpm(AdUtils.randomBelow(ad.getECPM()));
                                }
                                ad.showRewardVideoAd(adViewHost.getActivity(), config);
                            } else {
                                Logger.logVerbose(TAG, "KSAgent     container is null");
                            }
                        } else {
                            Logger.logError(TAG, "KSAgent     Video is null or is not enable");
                            // A show error is reported only while the controller is neither failed
                            // nor finished, so a controller that already ended gets no second
                            // report.
                            if (!adController.failed && !adController.finished) {
                                adController.reportShowError("", "", "", "Video is null or is not enable");
                            }
                        }
                    }
                } else {
                    CpuAdProvider ksPlaqueVideoAgent = this.ksPlaqueVideoAgent;
                    KsFullScreenVideoAd ad = ksPlaqueVideoAgent.adMap.get(adController.getCacheKey());
                    // showStateMap records false for this key before the ad is checked, so the
                    // entry is written even when no ad was cached.
                    ksPlaqueVideoAgent.showStateMap.put(adController.getCacheKey(), Boolean.FALSE);
                    ksPlaqueVideoAgent.adMap.remove(adController.getCacheKey());
                    Logger.logVerbose(TAG,
                            StringBuilders.builderOf(" ksFullScreenVideoAd.isAdEnable()")
                            .append(ad != null && ad.isAdEnable()).toString());
                    if (ad != null && ad.isAdEnable()) {
                        if (adController.isBidding()) {
                            ad.setBidEcpm(AdUtils.randomBelow(ad.getECPM()));
                        }
                        ad.setFullScreenVideoAdInteractionListener(new ActionDialog(ksPlaqueVideoAgent, adController));
                        // showLandscape is true only when the holder's getOrientation for the host
                        // activity returns 2, landscape; the activity passed is null when there is
                        // no host. Otherwise the false default above applies.
                        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(true)
                                .showLandscape(ksPlaqueVideoAgent.getOrientation(adViewHost != null ? adViewHost.getActivity() : null) == 2 ? true : landscape).build();
                        if (adViewHost != null && adViewHost.getActivity() != null) {
                            ad.showFullScreenVideoAd(adViewHost.getActivity(), config);
                        } else {
                            Logger.logVerbose(TAG, "KSAgent     container is null");
                        }
                    } else {
                        Logger.logError(TAG, "KSAgent     Full screen video is null or is not enable");
                        if (!adController.failed && !adController.finished) {
                            adController.reportShowError("", "", "", "Full screen video is null or is not enable");
                        }
                    }
                }
            } else {
                ActionSwitchMap ksPlaqueAgent = this.ksPlaqueAgent;
                KsInterstitialAd ad = ksPlaqueAgent.adMap.get(adController.getCacheKey());
                ksPlaqueAgent.adMap.remove(adController.getCacheKey());
                // The interstitial config enables sound and sets no orientation; it is built
                // before the null check, and the ad shows only if the host has an activity.
                KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(true).build();
                if (ad != null) {
                    if (adController.isBidding()) {
                        ad.setBidEcpm(AdUtils.randomBelow(ad.getECPM()));
                    }
                    ad.setAdInteractionListener(new AdController(adController));
                    if (adViewHost != null && adViewHost.getActivity() != null) {
                        ad.showInterstitialAd(adViewHost.getActivity(), config);
                    } else {
                        Logger.logVerbose(TAG, "KsInterstitialAdAgent    container is null");
                    }
                } else {
                    Logger.logError(TAG, "KsInterstitialAdAgent    Video is null or is not enable");
                    if (!adController.failed && !adController.finished) {
                        adController.reportShowError("", "", "", "Video is null or is not enable");
                    }
                }
            }
        } else {
            ProgressListener ksSpalshAgent = this.ksSpalshAgent;
            KsSplashScreenAd ad = ksSpalshAgent.adMap.get(adController.getCacheKey());
            ksSpalshAgent.adMap.remove(adController.getCacheKey());
            if (ad != null) {
                if (adController.isBidding()) {
                    ad.setBidEcpm(AdUtils.randomBelow(ad.getECPM()));
                }
                // Display is handed to the shared ProgressListener instance rather than to the
                // ksSpalshAgent holder created in init.
                ProgressListener.getInstance().showSplash(adController, adViewHost, ad);
            } else if (!adController.failed && !adController.finished) {
                adController.reportShowError("", "", "", "ksSplashScreenAd is null");
            }
        }
    }

    @Override
    public String getName() {
        // Decodes the name again on each call instead of keeping it in a field.
        return StringDecoder.decode(new byte[]{}, 226);
    }

    /**
     * 加载开屏
     */
    @Override
    public void openSplash(String adId, String appId, String key, String name) {
        // Loads a splash apart from loadAD, and only when both adId and appId are present. It
        // stores adId in the static ProgressListener.splashId, sets the app id through
        // ImageLoader, and loads a splash for adId parsed as a long, so a non-numeric id throws
        // NumberFormatException. The SplashPreloadListener is bound to the shared instance, and
        // the key is used only in the log line.
        ProgressListener splashAgent = ProgressListener.getInstance();
        Objects.requireNonNull(splashAgent);
        // The key is masked as *** in the log, and a null key prints as null.
        DebugLog.print(TAG,
                StringBuilders.builderOfAll("KSSpalsh   openSplash - id = ", adId,
                " appId = ", appId, "  appKey = ").append(key != null ? "***" : null).toString());
        // If either adId or appId is null, no load starts and only a log line records it.
        if (adId != null && appId != null) {
            DebugLog.print(TAG, "KSSpalsh   Start load Splash");
            ProgressListener.splashId = adId;
            ImageLoader.setAppId(AdManager.getDefault().application, appId);
            KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashPreloadListener(splashAgent));
        } else {
            DebugLog.print(TAG, "KSSpalsh   appId or code is null");
        }
    }
}
