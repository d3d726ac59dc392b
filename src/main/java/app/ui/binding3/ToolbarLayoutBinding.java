package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

/** The views of an included toolbar layout: its container and the toolbar. */
public class ToolbarLayoutBinding {

    @NonNull
    public final View toolbarContainer;

    @NonNull
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(View toolbarContainer, Toolbar toolbar) {
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
    }
}
