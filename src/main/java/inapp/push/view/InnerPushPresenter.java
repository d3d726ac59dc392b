/*
 * Receives the result of a feed preload and turns it into the factory callback's outcome. onLoaded
 * keeps only valid feeds, builds an InnerPushAd from the first one and returns it through the
 * factory callback. Then, if the push params carry a listener, it reports every feed of the
 * response to that listener as a list of maps. onLoadError forwards the error to both the factory
 * callback and that listener. Both paths clear the plugin's loading flag before calling back.
 */
package inapp.push.view;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dpsdk.content.core.impl.base.api.ConditionCheck;
import dpsdk.content.core.impl.base.api.PreloadCallback;
import dpsdk.content.core.impl.base.model.Feed;
import dpsdk.content.core.impl.base.response.FeedResponse;
import dpsdk.content.core.impl.base.util.BooleanResultConsumer;

public class InnerPushPresenter implements PreloadCallback {

    public final AdPlugin plugin;
    public final IDPWidgetFactory.Callback factoryCallback;

    public InnerPushPresenter(AdPlugin plugin, IDPWidgetFactory.Callback factoryCallback) {
        this.plugin = plugin;
        this.factoryCallback = factoryCallback;
    }

    @Override
    public void onLoaded(Object resp) {
        // The response is cast without a check, so the preload must deliver a FeedResponse here.
        FeedResponse adResponse = (FeedResponse) resp;
        List<Feed> list = adResponse.getFeeds();
        List<Feed> bannerList = new ArrayList<>();
        for (Feed feed : list) {
            // Invalid feeds are dropped; with three feeds of which the first is invalid, the
            // second becomes the ad.
            if (feed.isValid()) {
                bannerList.add(feed);
            }
        }
        BooleanResultConsumer.log("PushPresenter", "banner response: " + bannerList.size(), null);
        if (bannerList.size() == 0) {
            // Loading is cleared before the callback, so a callback that starts a new request
            // finds the plugin idle.
            plugin.loading = false;
            factoryCallback.onError(-3, ConditionCheck.getErrorMessage(-3));
        } else {
            plugin.loading = false;
            // Only the first valid feed becomes an ad; later valid feeds are not displayed.
            Feed bannerAd = bannerList.get(0);
            InnerPushAd ad = new InnerPushAd(bannerAd, plugin.params, plugin.codeId);
            factoryCallback.onSuccess(ad);

            // 回调内容列表
            DPWidgetInnerPushParams pushParams = plugin.params;
            if (pushParams != null && pushParams.mListener != null) {
                // The listener sees the unfiltered list, including feeds that isValid rejected,
                // and is called only after onSuccess.
                List<Feed> apiList = adResponse.getFeeds();
                if (apiList.isEmpty()) {
                    String emptyMsg = ConditionCheck.getErrorMessage(-3);
                    plugin.params.mListener.onDPRequestFail(-3, emptyMsg, null);
                    BooleanResultConsumer.log("PushPresenter", "onDPRequestFail: code = "
                            + -3 + ", msg = " + emptyMsg, null);
                } else {
                    List<Map<String, Object>> mapList = new ArrayList<>();
                    for (Feed ad2 : apiList) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("req_id", adResponse.reqId);
                        map.put("group_id", ad2.groupId);
                        map.put("title", ad2.title);
                        map.put("video_size", ad2.getVideoSize());
                        map.put("video_duration", ad2.getVideoDuration());
                        map.put("category", ad2.category);
                        // The author_name key is absent, not null-valued, when a feed has no user.
                        if (ad2.user != null) {
                            map.put("author_name", ad2.user.name);
                        }
                        map.put("content_type", ad2.getContentType());
                        map.put("is_stick", ad2.isStick);
                        map.put("cover_list", ad2.coverList);
                        mapList.add(map);
                    }
                    plugin.params.mListener.onDPRequestSuccess(mapList);
                    for (int i = 0; i < mapList.size(); i++) {
                        BooleanResultConsumer.log("PushPresenter", "onDPRequestSuccess i = "
                                + i + ", map = " + mapList.get(i), null);
                    }
                }
            }
        }
    }

    @Override
    public void onLoadError(int code, String message, @Nullable Object errResp) {
        // errResp may be null; then the listener gets no extra map, otherwise a map holding only
        // the request id.
        FeedResponse adResponse = (FeedResponse) errResp;
        BooleanResultConsumer.log("PushPresenter", "video single card error: "
                + code + ", " + message, null);
        plugin.loading = false;
        // The factory callback is told first, whatever the listener setup.
        factoryCallback.onError(code, message);

        DPWidgetInnerPushParams pushParams = plugin.params;
        if (pushParams != null && pushParams.mListener != null) {
            if (adResponse == null) {
                plugin.params.mListener.onDPRequestFail(code, message, null);
                BooleanResultConsumer.log("PushPresenter", "onDPRequestFail: code = "
                        + code + ", msg = " + message, null);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("req_id", adResponse.reqId);
                plugin.params.mListener.onDPRequestFail(code, message, map);
                BooleanResultConsumer.log("PushPresenter", "onDPRequestFail: code = "
                        + code + ", msg = " + message + ", map = " + map, null);
            }
        }
    }
}
