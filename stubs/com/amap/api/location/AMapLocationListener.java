// Stand-in for the AMap location SDK (com.amap.api.location): the client's fix callback.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
