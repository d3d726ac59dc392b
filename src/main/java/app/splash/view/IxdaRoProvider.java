package app.splash.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the splash view ({@link ConfigHolder#createView}): the view takes every touch, so none
 * reaches the screen beneath it while it is shown.
 */
public final class IxdaRoProvider implements View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
