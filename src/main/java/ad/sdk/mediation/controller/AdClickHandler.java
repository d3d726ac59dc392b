package ad.sdk.mediation.controller;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.common.util.text.codec.TextDecoder;

// Supplies the activity and container for an ad unit and forwards its views to the manager,
// marking the ad unit for certain types or positions
public class AdClickHandler implements AdViewContext {
    public final AdManager controller;
    public final AdController2 adUnit;

    public AdClickHandler(AdManager controller, AdController2 adUnit) {
        this.controller = controller;
        this.adUnit = adUnit;
    }

    @Override
    public Activity getActivity() {
        return this.controller.getCurrentActivity();
    }

    @Override
    public ViewGroup getParent() {
        return this.controller.getOrCreateContainer(this.adUnit.getPosition());
    }

    @Override
    public void handleViewEvent(View view, String tag) {
        if (this.adUnit != null) {
            if (this.adUnit.getType().equals(TextDecoder.decode(new byte[]{},16)) || this.adUnit.getType().equals(
                    TextDecoder.decode(new byte[]{},176)) || this.adUnit.getPosition().equals(
                    TextDecoder.decode(new byte[]{},169))) {
                this.adUnit.markClicked();
            }
        }
        AdManager.getDefault().addViewToContainer(view, tag);
    }

}
