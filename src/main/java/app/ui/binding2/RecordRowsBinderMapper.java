package app.ui.binding2;

import android.resources.main.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The record rows (layouts afm and item_record, app.ui.cards.ItemAdapter2 and ListAdapter2) are inflated plainly and
 * bound by their root's tag: this mapper names the tags; HomeBinderMapper binds the layouts.
 */
public class RecordRowsBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/afm_0".equals(tag)) {
            return R.layout.afm;
        }
        if ("layout/item_record_0".equals(tag)) {
            return R.layout.item_record;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
