package headline.ad.callback;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import ad.sdk.mediation.controller.AdController2;

/**
 * Keeps the express (template) ad views shown, by ad key; removing one takes its view off the screen.
 */
public class ExpressAdHost {

    public final Map<String, View> adViews = new HashMap<>();

    public void removeAd(AdController2 adController) {
        View view = adViews.remove(adController.getAdKey());
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
