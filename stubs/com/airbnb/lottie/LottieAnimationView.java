// Stand-in for the Lottie animation view (com.airbnb.lottie, renamed in the app: ooooOO0o() plays, oO00OoOo() cancels):
// keeps the animation it is given, its frames, speed and repeats; playing it does not draw anything here, and
// cancelling it ends it for its listeners.
package com.airbnb.lottie;

import android.content.Context;
import android.animation.Animator;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

    private int animationResId;
    private int repeatCount;
    private boolean playing;
    private int minFrame;
    private int maxFrame;
    private float speed = 1f;
    private int repeatMode;
    private final java.util.List<Animator.AnimatorListener> listeners = new java.util.ArrayList<>();

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(int rawRes) {
        this.animationResId = rawRes;
    }

    public void setRepeatCount(int count) {
        this.repeatCount = count;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    /** Plays the animation. */
    public void ooooOO0o() {
        playing = true;
    }

    public boolean isAnimating() {
        return playing;
    }

    public void setMinAndMaxFrame(int minFrame, int maxFrame) {
        this.minFrame = minFrame;
        this.maxFrame = maxFrame;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public void setRepeatMode(int mode) {
        this.repeatMode = mode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        listeners.add(listener);
    }

    /** Cancels the animation: its listeners hear it cancelled and ended. */
    public void oO00OoOo() {
        if (!playing) {
            return;
        }
        playing = false;
        Animator animator = new android.animation.ValueAnimator();
        for (Animator.AnimatorListener listener : new java.util.ArrayList<>(listeners)) {
            listener.onAnimationCancel(animator);
            listener.onAnimationEnd(animator);
        }
    }
}
