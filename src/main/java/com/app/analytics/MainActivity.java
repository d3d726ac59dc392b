package com.app.analytics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.h.n.TabbedActivity;

import app.animation.lottie.AnimationViewModel;
import app.animation.lottie.AnimationViewModelFactory;
import app.cache.parcel.PopupPayload;
import app.core.ui.launch.state.LaunchState;
import app.fragment.launch.BasePrompt;
import app.main.feature.parcel.ParcelSpec;
import app.ui.ads.flow.BackPressedHandler;
import app.ui.ads.flow.FlagSetter;

/**
 * The screen that runs a launch (a prompt with its animation) before the app's home. Its view model is the
 * {@link AnimationViewModel}; it takes the launch from the intent's {@link PopupPayload}, shows the prompt's
 * first page and then its animation page in its container; the launch is marked started once the screen is up
 * ({@link FlagSetter}), and a back press asks before leaving a launch that has not got far ({@link BackPressedHandler}).
 */
public class MainActivity extends AppCompatActivity {

    /** The dialog that the back press shows. */
    public DialogFragment dialogFragment;

    private AnimationViewModel viewModel;

    /** Starts the launch that [payload] describes. */
    public static void startActivity(Context context, PopupPayload payload) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(ParcelSpec.EXTRA_PAYLOAD, payload);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** What the screen launches: the view model's prompt. */
    public static BasePrompt launchModel(MainActivity activity) {
        return ((AnimationViewModel) activity.getViewModel()).getAsset();
    }

    /** Leaves the launch for the app's home (the main tabbed screen). */
    public static void exitToHome(MainActivity activity) {
        activity.startActivity(new Intent(activity, TabbedActivity.class));
        activity.finish();
    }

    public ViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, new AnimationViewModelFactory()).get(AnimationViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        AnimationViewModel model = (AnimationViewModel) getViewModel();
        model.getFinishEvent().observe(this, finish -> {
            if (Boolean.TRUE.equals(finish)) {
                finish();
            }
        });
        model.setAnimationInfo((PopupPayload) getIntent().getParcelableExtra(ParcelSpec.EXTRA_PAYLOAD));
        if (isFinishing() || Boolean.TRUE.equals(model.getFinishEvent().getValue())) {
            return;
        }
        BackPressedHandler backPressedHandler = new BackPressedHandler(this);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backPressedHandler.invoke(this);
            }
        });
        getWindow().getDecorView().post(new FlagSetter(this));
        runLaunch(model.getAsset(), container);
    }

    // The prompt's first page, then (when it ended well) its animation page: the launch is created once the first
    // has run, and started once both have.
    private void runLaunch(BasePrompt prompt, FrameLayout container) {
        prompt.showInGroup(this, container, shown -> {
            if (!Boolean.TRUE.equals(shown)) {
                return;
            }
            prompt.getStatus().setState(LaunchState.CREATED);
            prompt.showGated(this, container, played -> prompt.getStatus().setState(LaunchState.STARTED));
        });
    }
}
