/*
 * Abstract data binding for the agreement dialog layout that exposes its buttons, check box, texts
 * and two RecyclerViews as final fields, along with a bindable PrivacyViewModel. A concrete
 * subclass built by inflate supplies the view objects through the constructor and implements
 * setItem. Callers then read views through either naming scheme and read the model back through
 * getItem.
 */
package app.databinding4;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.PrivacyViewModel;

/**
 * 基础布局绑定类
 */
public abstract class BaseActivityBinding extends ViewDataBinding{
    public static final int index = 0;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final TextView footerText;
    // The same views under the names the agreement dialog (app.dialog3.AgreementDialogFragment) uses.
    public final CheckBox agreeCheckBox;
    public final TextView closeButton;
    public final TextView privacyText;
    public final RecyclerView labelRecycler;
    public final RecyclerView itemRecycler;
    /**
     * Written only through the subclass's setItem. It stays null until setItem runs, so getItem
     * can return null.
     */
    @Bindable
    public PrivacyViewModel viewModel;

    /**
     * Only some of the passed views are kept in fields.
     */
    public BaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button confirmButton, CheckBox checkBox, ConstraintLayout scrollContainer,
                                  TextView titleText, Button cancelButton, TextView scrollableContent,
                                  TextView footer, TextView messageText, RecyclerView listView,
                                  RecyclerView secondaryList, LinearLayout footerContainer, TextView dismissButton,
                                  TextView siblingScroll, TextView footerText, NestedScrollView nestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.listView = listView;
        this.secondaryList = secondaryList;
        this.footerText = footerText;
        // agreeCheckBox, labelRecycler and itemRecycler point to the same objects as checkBox,
        // listView and secondaryList. closeButton and privacyText are the only fields holding
        // dismissButton and scrollableContent.
        this.agreeCheckBox = checkBox;
        this.closeButton = dismissButton;
        this.privacyText = scrollableContent;
        this.labelRecycler = listView;
        this.itemRecycler = secondaryList;
    }

    /**
     * DataBindingUtil.inflate builds the concrete generated binding for the dialog_agreement
     * layout and returns it typed as this base class. attachToRoot decides whether the new view is
     * added to root.
     */
    @NonNull
    public static BaseActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, android.cleaner.app.R.layout.dialog_agreement, root, attachToRoot);
    }

    /**
     * The subclass must store the value into viewModel, or getItem will not see it.
     */
    public abstract void setItem(@Nullable PrivacyViewModel item);

    /**
     * Returns whatever setItem stored last, or null before the first call.
     */
    @Nullable
    public PrivacyViewModel getItem() {
        return viewModel;
    }

}
