package app.ui.binding3;

import android.progress.tracker.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.StatusBarView;

/** Binding of layout fragment_progress (app.ui.progress.animation.ProgressFragment): status bar, animation, percentage, list, button. */
public abstract class ProgressBinding extends ViewDataBinding {

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button actionButton;

    protected ProgressBinding(Object component, View root, int localFieldCount, StatusBarView statusBar,
                              LottieAnimationView animationView, TextView percentText, RecyclerView recyclerView,
                              Button actionButton) {
        super(component, root, localFieldCount);
        this.statusBar = statusBar;
        this.animationView = animationView;
        this.percentText = percentText;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_progress, root, attachToRoot);
    }
}
