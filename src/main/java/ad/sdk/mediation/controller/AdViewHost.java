/*
 * Declares what a host gives ad agents: its Activity and a channel for view events.
 */
package ad.sdk.mediation.controller;

import android.app.Activity;
import android.view.View;

public interface AdViewHost {

    void handleViewEvent(View view, String event);

    Activity getActivity();

}
