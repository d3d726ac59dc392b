package ads.request.base;

import app.binder.handler.AdEvent;
import app.binder.handler.MediaLoader;
import app.session.state.Descriptor;

public interface AdApi {

    void loadAd(AdEvent adEvent,
                String placementId );

    void registerListener(MediaLoader listener);

    void clearAds();

    int adStatus();

    Descriptor getAdData();

    int adCount();

    /**
    Default-argument helper for loadAd: an empty placement id when flag bit 2 is set, otherwise the given one.
    **/
    final class BaseAdRequest {

        public static void loadAd$default(AdApi adApi,
                                   AdEvent adEvent, String str, int flags, Object marker) {
            adApi.loadAd( adEvent, (2 & flags) != 0 ? "" : str);
        }
    }
}
