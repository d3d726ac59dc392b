/*
 * Runnable keeping one AutoResizeTextView and making it VISIBLE when run, so a caller can defer
 * it.
 */
package app.splash.view;

import android.view.View;

import app.ui.text.AutoResizeTextView;

public class ShowViewRunnable2 implements Runnable {

    public final AutoResizeTextView view;

    public ShowViewRunnable2(AutoResizeTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }
}
