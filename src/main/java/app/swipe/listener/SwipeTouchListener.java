/*
 * Consumes presses that land outside the owner's viewWidth and viewHeight, and every
 * ACTION_OUTSIDE event; all other events return false and pass on to normal handling.
 */
package app.swipe.listener;

import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {
    public final CacheOperation controller;

    public SwipeTouchListener(CacheOperation activity) {
        controller = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        CacheOperation owner = controller;
        // Casting truncates toward zero, so x = -0.5 becomes 0 and counts as inside.
        int xPos = (int) event.getX();
        int yPos = (int) event.getY();

        // A press that lands outside the owner's bounds is consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && (xPos < 0 || xPos >= owner.viewWidth || yPos < 0 || yPos >= owner.viewHeight)) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }
        return false;
    }
}
