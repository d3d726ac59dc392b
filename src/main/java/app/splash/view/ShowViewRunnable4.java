/*
 * Runnable wrapping one AutoResizeTextView and making it VISIBLE when executed, deferring the
 * change to its runner.
 */
package app.splash.view;

import android.view.View;

import app.ui.text.AutoResizeTextView;

public class ShowViewRunnable4 implements Runnable {

    public final AutoResizeTextView view;

    public ShowViewRunnable4(AutoResizeTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }
}
