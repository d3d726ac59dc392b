package app.animation.lifecycle;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog and ignores which button fired.
     */
    public static final ConfirmClickListener INSTANCE = new ConfirmClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only reads the fragment's companion; the click has no other effect.
        SplashAnimationFragment.Companion companion = SplashAnimationFragment.Companion;
    }
}
