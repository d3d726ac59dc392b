// Stand-in for the Kuaishou (KS) ad SDK: a splash ad; its view calls the listener when shown, tapped and skipped.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public class KsSplashScreenAd extends KsAd {

    public interface SplashScreenAdInteractionListener {
        void onAdShowStart();

        void onAdClicked();

        void onSkippedAd();

        void onAdShowEnd();
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        FrameLayout view = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (listener != null) {
                    listener.onAdShowStart();
                }
            }
        };
        view.setBackgroundColor(Color.BLACK);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        Button skip = new Button(context);
        skip.setText("\u00bb");
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSkippedAd();
                    listener.onAdShowEnd();
                }
            }
        });
        view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return view;
    }
}
