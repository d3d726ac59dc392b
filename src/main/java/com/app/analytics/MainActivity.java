package com.app.analytics;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.h.n.TabbedActivity;

import app.animation.lottie.AnimationViewModel;
import app.fragment.launch.BasePrompt;
import app.ui.ads.flow.BackPressedHandler;
import app.ui.ads.flow.FlagSetter;

/**
 * The screen that runs a launch (a prompt with its animation) before the app's home. Its view model is the
 * {@link AnimationViewModel}; the launch is marked started once the screen is up ({@link FlagSetter}), and a back
 * press asks before leaving a launch that has not got far ({@link BackPressedHandler}).
 */
public class MainActivity extends AppCompatActivity {

    /** The dialog that the back press shows. */
    public DialogFragment dialogFragment;

    private AnimationViewModel viewModel;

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
            viewModel = new ViewModelProvider(this).get(AnimationViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        BackPressedHandler backPressedHandler = new BackPressedHandler(this);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backPressedHandler.invoke(this);
            }
        });
        getWindow().getDecorView().post(new FlagSetter(this));
    }
}
