package app.main.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The views of layout g8o (player controls), named by their ids; PlayerControlsBinding maps them. */
public abstract class BindingBase extends ViewDataBinding {
    @NonNull
    public final TextView naq;
    @NonNull
    public final ImageButton bna;
    @NonNull
    public final TextView kk8;
    @NonNull
    public final ImageView tne;
    @NonNull
    public final ImageView d3_;
    @NonNull
    public final FontScaleMarkView n8h;
    @NonNull
    public final TextView r_m;
    @NonNull
    public final FrameLayout gs6;
    @NonNull
    protected final ConstraintLayout boundView0;

    protected BindingBase(Object component, View root, int localFieldCount, TextView naq, ImageButton bna,
                          TextView kk8, ImageView tne, ImageView d3_, FontScaleMarkView n8h, TextView r_m,
                          FrameLayout gs6, ConstraintLayout boundView0) {
        super(component, root, localFieldCount);
        this.naq = naq;
        this.bna = bna;
        this.kk8 = kk8;
        this.tne = tne;
        this.d3_ = d3_;
        this.n8h = n8h;
        this.r_m = r_m;
        this.gs6 = gs6;
        this.boundView0 = boundView0;
    }
}
