package app.databinding.item;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The speaker animation of the weather card (layout z0_): a Lottie view that the read-aloud progress
 * (app.dialog.model.SpeechProgressListener) plays while speaking and stops when speech ends.
 */
public class SpeechAnimationView extends LottieAnimationView {

    public SpeechAnimationView(Context context) {
        super(context);
    }

    public SpeechAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the animation where it is (the caller puts it back on frame 0). */
    public void stopAnimation() {
        cancelAnimation();
    }
}
