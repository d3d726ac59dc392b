/*
 * Ad view host that also supplies a parent ViewGroup for ad views.
 */
package ad.sdk.mediation.controller;

import android.app.Activity;
import android.view.ViewGroup;

public interface AdViewContext extends AdViewHost {

    @Override
    Activity getActivity();

    ViewGroup getParent();
}
