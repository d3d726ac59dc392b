/*
 * Holds shared lookup tables that map ad controllers to load callbacks and event callbacks,
 * reached through the singleton from shared(). Event listeners are looked up first by the
 * controller's integer id and then by its name, while load callbacks are looked up only by name.
 * The maps are public, so callers register entries by putting into them directly.
 */
package ad.sdk.mediation.controller;

import android.text.TextUtils;

import java.util.HashMap;

import app.image.base.SingletonBase;

/**
 * <h1>广告监听注册器</h1>
 */
public class AdListenerRegistry extends SingletonBase {

    /**
     * Load callbacks keyed by controller name, read only by findLoader.
     */
    public final HashMap<String, AdLoadCallback> loaders = new HashMap<>();
    public final HashMap<String, AdEventCallback> listenersByName = new HashMap<>();
    /**
     * Event callbacks keyed by controller id; findListener checks this map before the name map, so
     * an id entry wins when both match.
     */
    public final HashMap<Integer, AdEventCallback> listenersById = new HashMap<>();

    /**
     * Casts the instance that SingletonBase keeps for this class.
     */
    public static AdListenerRegistry shared() {
        return (AdListenerRegistry) SingletonBase.getInstance(AdListenerRegistry.class);
    }

    public final AdEventCallback findListener(AdController2 param) {
        if (param != null) {

            // An id hit returns whatever is stored for that id, even null, without falling back to
            // the name map.
            if (listenersById.size() > 0 && listenersById.containsKey(param.getId())) {
                return listenersById.get(param.getId());
            }

            // Reached only when the id is absent; a name with no entry yields null, and an empty
            // name goes on to the final null return.
            if (listenersByName.size() > 0 && !TextUtils.isEmpty(param.getName())) {
                return listenersByName.get(param.getName());
            }
        }

        return null;
    }

    public final AdLoadCallback findLoader(AdController2 param) {
        // A null controller or an empty name returns null without querying the map.
        if (param != null && !TextUtils.isEmpty(param.getName())) {
            return loaders.get(param.getName());
        }


        return null;
    }

    /**
     * <h1>广告加载监听</h1>
     */
    public interface AdLoadCallback {

        /**
         * 广告加载完成
         *
         * @param param  广告参数
         * @param result 广告结果
         */
        void onAdLoaded(AdController2 param, AdInfo result);

        /**
         * 广告加载出错
         *
         * @param param 广告参数
         */
        void onAdLoadFailed(AdController2 param);

        /**
         * 没有广告的情况
         */
        void onAdEmpty();

    }

    /**
     * <h1>广告事件监听</h1>
     */
    public interface AdEventCallback {

        /**
         * 广告显示
         *
         * @param adController 广告参数
         */
        void onAdShow(AdController2 adController);

        /**
         * 广告点击
         *
         * @param adController 广告参数
         */
        void onAdClick(AdController2 adController);

        /**
         * 广告关闭
         *
         * @param adController 广告参数
         */
        void onAdClose(AdController2 adController);

        /**
         * 广告出错
         *
         * @param adController 广告参数
         * @param adResult     广告结果
         */
        void onAdError(AdController2 adController, AdInfo adResult);

        /**
         * 广告完成交互
         *
         * @param adController 广告参数
         */
        void onAdComplete(AdController2 adController);
    }
}
