package app.core.feature.databinding;

import android.client.app.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The binding of layout fragment_animated_result: finds its views by id.
 */
public class AnimatedResultBindingImpl extends AnimatedResultBinding {

    public AnimatedResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (ViewGroup) root.findViewById(R.id.container),
                (LottieAnimationView) root.findViewById(R.id.animation_view),
                (TextView) root.findViewById(R.id.subtitle_view),
                (TextView) root.findViewById(R.id.description_view));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
