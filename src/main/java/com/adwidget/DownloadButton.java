package com.adwidget;

import android.content.Context;
import android.util.AttributeSet;

import com.ripple.RippleButton;

/**
 * The download (install) button of a native ad.
 */
public class DownloadButton extends RippleButton {

    public DownloadButton(Context context) {
        super(context);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
