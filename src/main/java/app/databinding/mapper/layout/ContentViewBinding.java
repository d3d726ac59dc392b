/*
 * Abstract binding base for the content view layout. Its constructor takes the binding component,
 * root view, field count and eleven child views, and passes only the first three on to
 * ViewDataBinding.
 */
package app.databinding.mapper.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ContentViewBinding extends ViewDataBinding {

    /**
     * Subclasses pass views cast from their mapped bindings array in this parameter order.
     */
    public ContentViewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout clClient, ImageView imgCameraGif, LinearLayoutCompat llBodyIndicator, ImageView cIndicatorIcon, ImageView cTopPortrait, ImageView imgCoinBg, TextView tvContinueGame, TextView tvContinueGameCurrent, TextView tvFullCount, ImageView ivWinnerBg, TextView tvWinnerName) {
        super(bindingComponent, root, localFieldCount);
    }
}
