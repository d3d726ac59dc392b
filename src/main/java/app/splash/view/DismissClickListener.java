/*
 * Click handler that starts an alpha animation on the clicked view and then dismisses the dialog
 * it holds.
 */
package app.splash.view;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(v, View.ALPHA, 0.0f, 1.0f, 300.0f);
        anim.start();
        // Dismissal is immediate; it does not wait for the animation started just above to finish.
        dialog.dismiss();
    }

}
