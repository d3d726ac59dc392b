package app.module.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.PrivacyViewModel;

/**
 * Binding of layout dialog_detail (app.dialog3.DetailDialogFragment): the privacy text, the list of records,
 * the list of links, the action and close buttons.
 */
public abstract class DialogBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final RecyclerView linkList;
    @NonNull
    public final RecyclerView titleList;
    @Nullable
    protected PrivacyViewModel mViewModel;

    protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton,
                            TextView closeButton, TextView contentText, RecyclerView linkList, RecyclerView titleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.contentText = contentText;
        this.linkList = linkList;
        this.titleList = titleList;
    }

    public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

    @Nullable
    public PrivacyViewModel getViewModel() {
        return mViewModel;
    }
}
