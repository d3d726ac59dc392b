/*
 * A splash activity that supplies a HostFragment from createDelegate and leaves the
 * splash-finished callback empty, relying on BaseSplashActivity for everything else.
 */
package com.zh.splash;

import android.os.Bundle;

import app.ui.base.ListViewModel2;
import app.ui.fragments.HostFragment;
import app.settings.prefs.BaseSplashActivity;

public final class SplashActivity extends BaseSplashActivity {

    @Override
    public ListViewModel2 createDelegate() {
        // HostFragment is returned where a ListViewModel2 is expected, so it must be a subtype of
        // it.
        return new HostFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashFinished() {
    }
}
