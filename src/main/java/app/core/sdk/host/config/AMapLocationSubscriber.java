/*
 * Holds a constructor that accepts a Context and does nothing with it.
 */
package app.core.sdk.host.config;

import android.content.Context;

import app.marker.Marker;

public class AMapLocationSubscriber implements Marker {

    public AMapLocationSubscriber(Context context) {
    }
}
