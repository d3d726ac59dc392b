package app.ad.callback;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout e87: the tabbed list screen (TabbedFragment), its tab bar and pages, and its loading,
 * error and empty states.
 */
public abstract class AdOpenCallback extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ProgressBar progressBar;
    /** The progress bar again: the fragment shows it under this name, the tabs' observer hides it as progressBar. */
    @NonNull
    public final View loadingView;
    @NonNull
    public final TabErrorStateBinding errorState;
    @NonNull
    public final TabEmptyStateBinding emptyState;

    public AdOpenCallback(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout,
                          ViewPager viewPager, ProgressBar progressBar, View loadingView,
                          TabErrorStateBinding errorState, TabEmptyStateBinding emptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.loadingView = loadingView;
        this.errorState = errorState;
        this.emptyState = emptyState;
    }
}
