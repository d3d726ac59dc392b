/*
 * Runnable posted to an InnerPushView that stops any running animation and removes the view from
 * layout.
 */
package inapp.push.view;

import android.view.View;

public class HideInnerPushTask implements Runnable {

    public final InnerPushView view;

    public HideInnerPushTask(InnerPushView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }
}
