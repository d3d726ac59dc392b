package app.ui.binding2;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The bindings of the ui part's pages and dialogs: the host page (fragment_host), the toolbar dialog (dialog_toolbar),
 * the popup's image button (layout_image_button),
 * the prompts' info and result pages (fragment_simple_info, fragment_animated_result),
 * the custom toast (toast_layout),
 * the rows of the adapter3 adapters (m6_, h9j, item_ratio, item_ledger_entry, g_e),
 * the home panel's tab items (item_scan_tab).
 * A layout's root carries the tag "layout/<name>_0".
 */
public class UiBinderMapper extends TaggedBinderMapper {

    public UiBinderMapper() {
        super(new int[] {R.layout.fragment_host, R.layout.dialog_toolbar, R.layout.layout_image_button,
                R.layout.fragment_simple_info, R.layout.fragment_animated_result, R.layout.toast_layout, R.layout.m6_,
                R.layout.h9j, R.layout.item_ratio, R.layout.item_ledger_entry, R.layout.g_e, R.layout.item_scan_tab},
                "fragment_host", "dialog_toolbar", "layout_image_button", "fragment_simple_info",
                "fragment_animated_result", "toast_layout", "m6_", "h9j", "item_ratio", "item_ledger_entry", "g_e",
                "item_scan_tab");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.fragment_host) {
            return new app.startup.binding.HostFragmentBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.dialog_toolbar) {
            return new app.databinding4.DialogBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.layout_image_button) {
            return new ui.binding.ImageBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_simple_info) {
            return new app.core.feature.databinding.SimpleInfoBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.fragment_animated_result) {
            return new app.core.feature.databinding.AnimatedResultBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.toast_layout) {
            return new app.ui.databinding.ToastLayoutBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.m6_) {
            return new app.ui.binding3.ListViewModel2Impl(bindingComponent, view);
        }
        if (layoutId == R.layout.h9j) {
            return new app.ui.binding3.ItemViewHolder2Impl(bindingComponent, view);
        }
        if (layoutId == R.layout.item_ratio) {
            return new app.ui.binding3.SimpleItemHolderImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.item_ledger_entry) {
            return new app.ui.binding3.ItemViewHolderImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.g_e) {
            return new app.ui.binding3.ChartRowBindingImpl(bindingComponent, view);
        }
        return new app.ui.scan.databinding.ScanItemBindingImpl(bindingComponent, view);
    }
}
