// Stand-in for the Kuaishou (KS) ad SDK: a template feed ad, which gives its own view.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class KsFeedAd extends KsAd {

    public View getFeedView(Context context) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }
}
