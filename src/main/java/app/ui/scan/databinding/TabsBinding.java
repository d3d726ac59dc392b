package app.ui.scan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belravan.fragments.FragmentContainerLayout;

/** Binding of layout fragment_tabs (app.ui.home.TabsFragment): the container that stacks the home pages. */
public abstract class TabsBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerLayout container;

    public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
