package app.fontscale.dialog;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding5.FontScaleScreenBindingImpl;
import app.ui.binding.VideoDialogBindingImpl;
import app.ui.binding3.BrightnessBindingImpl;
import app.ui.binding3.PercentRowBindingImpl;
import core.ui.view.databinding.TitleBarBinderMapper;
import java.util.Collections;
import java.util.List;
import ui.binding.FontScaleDialogBindingImpl;
import ui.binding.StatusHeaderBindingImpl;
import ui.binding.TextBindingImpl;

/** Maps the font size dialog's layouts (dialog_font_scale, the video dialog's dialog_video, the timer header ijo and its preview hck,
 * the brightness screens rb4 and fragment_font_scale and their row t74) to their bindings. */
public class FontScaleBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.dialog_font_scale) {
            return new FontScaleDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_video) {
            return new VideoDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.ijo) {
            return new StatusHeaderBindingImpl(component, view);
        }
        if (layoutId == R.layout.hck) {
            return new TextBindingImpl(component, view);
        }
        if (layoutId == R.layout.rb4) {
            return new BrightnessBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_font_scale) {
            return new FontScaleScreenBindingImpl(component, view);
        }
        if (layoutId == R.layout.t74) {
            return new PercentRowBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/dialog_font_scale_0".equals(tag)) return R.layout.dialog_font_scale;
        if ("layout/dialog_video_0".equals(tag)) return R.layout.dialog_video;
        if ("layout/ijo_0".equals(tag)) return R.layout.ijo;
        if ("layout/hck_0".equals(tag)) return R.layout.hck;
        if ("layout/rb4_0".equals(tag)) return R.layout.rb4;
        if ("layout/fragment_font_scale_0".equals(tag)) return R.layout.fragment_font_scale;
        if ("layout/t74_0".equals(tag)) return R.layout.t74;
        return 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The brightness screens' title bar binds its own layout.
        return Collections.singletonList(new TitleBarBinderMapper());
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
