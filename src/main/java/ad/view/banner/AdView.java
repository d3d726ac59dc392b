/*
 * Contract for ad views: show through a host, handle clicks, close.
 */
package ad.view.banner;

import ad.sdk.mediation.controller.AdViewHost;

public interface AdView {

    void closeAd();

    void onClick();

    void setOnCloseListener(AdCallbackMarker closeHandler);

    void showAd(AdViewHost adConnector);

}
