/*
 * Gives ad views their host environment by forwarding every call to the default AdManager: the
 * current activity, a container looked up or created from a decoded key, and view insertion by
 * key.
 */
package ad.sdk.mediation.controller;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.owh.r.StringDecoder;

/**
 * 广告容器宿主
 */
public class AdHostImpl implements AdViewContext {
    @Override
    public Activity getActivity() {
        return AdManager.getDefault().getCurrentActivity();
    }

    @Override
    public ViewGroup getParent() {
        return AdManager.getDefault().getOrCreateContainer(StringDecoder.decode(new byte[]{}, 199));
    }

    @Override
    public void handleViewEvent(View view, String key) {
        AdManager.getDefault().addViewToContainer(view, key);
    }
}
