package com.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The frame of a native banner's media, kept at the media's ratio.
 */
public class MediaContainer extends RatioFrameLayout {

    public MediaContainer(Context context) {
        super(context);
    }

    public MediaContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
