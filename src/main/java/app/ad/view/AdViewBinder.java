/*
 * Built through the nested Builder, which takes the ad's root view and exposes public id fields
 * for title, description, button, media, icon and logo; build copies only the root view reference
 * into the new binder.
 */
package app.ad.view;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;

/**
 * <h1>广告视图绑定</h1>
 */
public class AdViewBinder {

    public View rootView;

    private AdViewBinder(Builder builder) {
        this.rootView = builder.rootView;
    }

    public static final class Builder {

        public View rootView;

        public int titleId;
        public int descId;

        public int buttonId;

        public int mediaViewId;
        public int iconId;
        public int logoId;

        public Builder(View rootView) {

            Collections.emptyMap();

            this.rootView = rootView;
        }

        @NonNull
        public final AdViewBinder build() {
            return new AdViewBinder(this);
        }
    }
}
