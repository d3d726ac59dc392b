package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ListFragmentBinding;

/**
 * Binding of layout fragment_list as the region summary screen (app.search.filter.ItemListFragment) uses it:
 * its list (as the plain list screens read it), ad container, page container and summary rows.
 */
public abstract class FragmentListBinding extends ListFragmentBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView firstValueView;
    @NonNull
    public final TextView secondValueView;
    @NonNull
    public final TextView thirdValueView;
    @NonNull
    public final TextView fourthValueView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView rangeHintView;
    @NonNull
    public final TextView label1View;
    @NonNull
    public final TextView addSureCountView;
    @NonNull
    public final TextView label2View;
    @NonNull
    public final TextView doubtCountView;
    @NonNull
    public final TextView label3View;
    @NonNull
    public final TextView remainingSureView;
    @NonNull
    public final TextView label4View;
    @NonNull
    public final TextView label5View;
    @NonNull
    public final TextView label6View;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView placeholderView;

    public FragmentListBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView,
            FrameLayout adContainer, FrameLayout container,
            TextView titleView,
            TextView firstValueView,
            TextView secondValueView,
            TextView thirdValueView,
            TextView fourthValueView,
            TextView hintView,
            TextView rangeHintView,
            TextView label1View,
            TextView addSureCountView,
            TextView label2View,
            TextView doubtCountView,
            TextView label3View,
            TextView remainingSureView,
            TextView label4View,
            TextView label5View,
            TextView label6View,
            TextView emptyView,
            TextView placeholderView) {
        super(component, root, localFieldCount, recyclerView);
        this.adContainer = adContainer;
        this.container = container;
        this.titleView = titleView;
        this.firstValueView = firstValueView;
        this.secondValueView = secondValueView;
        this.thirdValueView = thirdValueView;
        this.fourthValueView = fourthValueView;
        this.hintView = hintView;
        this.rangeHintView = rangeHintView;
        this.label1View = label1View;
        this.addSureCountView = addSureCountView;
        this.label2View = label2View;
        this.doubtCountView = doubtCountView;
        this.label3View = label3View;
        this.remainingSureView = remainingSureView;
        this.label4View = label4View;
        this.label5View = label5View;
        this.label6View = label6View;
        this.emptyView = emptyView;
        this.placeholderView = placeholderView;
    }
}
